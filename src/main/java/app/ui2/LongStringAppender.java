/*
 * Appends a Long then a string to the builder, returning its full text.
 */
package app.ui2;

public final class LongStringAppender {
	public static String append(StringBuilder stringBuilder, Long number, String string) {
		return stringBuilder.append(number).append(string).toString();
	}
}
