package com.talrolio

import com.solrenix.film.video.R

/** Picks the period of a ranking ("weekrank_dy" -> "monthrank_dy"), keeping its kind. */
internal class ChooseRankDateDialog(private val rankingId: String = "") : ChoiceDialog(rankingId) {
    override val title = R.string.common_choose_rank_date

    override fun choices(): List<Pair<String, String>> {
        // Text after the first '_' is the kind; with no '_' it is empty, giving "weekrank_".
        val kind = rankingId.substringAfter('_', "")
        return listOf("weekrank" to "周榜", "monthrank" to "月榜")
            .map { (period, name) -> "${period}_$kind" to name }
    }
}
