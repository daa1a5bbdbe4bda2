/*
 * Formats values for display: amounts get thousands grouping and exactly two decimals, and a digit
 * string has its spaces stripped and is regrouped into blocks of four. It also holds a shared
 * pattern that matches runs of five or more digits.
 */
package com.game;

import kotlin.jvm.internal.Intrinsics;
import com.text.StringUtils;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public abstract class AmountFormat {
	public static final Pattern longDigitsPattern = Pattern.compile("\\d{5,}");

	public static final String formatAmount(double amount) {
		// Uses the default locale's symbols. For example, 1234.5 becomes 1,234.50 where comma and
		// dot are the separators, and 0 becomes 0.00.
		DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
		String format = decimalFormat.format(amount);
		Intrinsics.checkNotNullExpressionValue(format, "format(...)");
		return format;
	}

	public static final String formatInGroupsOfFour(String text) {
		Intrinsics.checkNotNullParameter(text, "<this>");
		String trimmed = StringUtils.trim(text).toString();
		String digits = StringsKt.replace(trimmed, " ", "", false);
		int length = digits.length();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < length; i++) {
			sb.append(digits.charAt(i));
			// A space follows every fourth character except the last one. So "123456789" gives
			// "1234 5678 9", and "12345678" gives "1234 5678" with no trailing space.
			if ((i + 1) % 4 == 0 && i != length - 1) {
				sb.append(" ");
			}
		}
		String grouped = sb.toString();
		Intrinsics.checkNotNullExpressionValue(grouped, "toString(...)");
		return grouped;
	}
	}
