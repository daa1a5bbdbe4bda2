package com.talrolio

import com.solrenix.film.video.R
import java.util.Calendar

/** Picks the year of the release list: coming soon ("9999") or one of the last ten years. */
internal class ChooseYearDialog(year: String = "") : ChoiceDialog(year) {
    override val title = R.string.common_choose_year

    override fun choices(): List<Pair<String, String>> {
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // Eleven choices: "9999" first, then this year and the nine before it, newest first.
        return listOf("9999" to "即将上映") + (thisYear downTo thisYear - 9).map { "$it" to "$it" }
    }
}
