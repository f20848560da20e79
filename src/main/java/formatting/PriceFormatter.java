/*
 * Spells a whole amount in Persian words. It splits the amount into three-digit groups from the
 * right, names each group with threeDigits plus its scale word, and joins the groups with " و ".
 */
package formatting;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Writes an amount out in Persian words followed by its unit, as the price fields show it under the
 * digits: 1500000 with "تومان" gives "یک میلیون و پانصد هزار تومان". Only the whole part is read.
 */
public final class PriceFormatter {

    private static final String[] ONES = {"", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه",
            "ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده"};
    private static final String[] TENS = {"", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود"};
    private static final String[] HUNDREDS = {"", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد",
            "هشتصد", "نهصد"};
    private static final String[] SCALES = {"", "هزار", "میلیون", "میلیارد", "تریلیون", "کوادریلیون"};

    public static String format(BigDecimal amount, String unit) {
        // toBigInteger drops the fraction, so 1500000.99 reads as 1500000.
        BigInteger value = amount.toBigInteger();
        String words;
        if (value.signum() == 0) {
            words = "صفر";
        } else {
            words = "";
            BigInteger thousand = BigInteger.valueOf(1000);
            // Groups of three digits from the right, each followed by its scale word.
            for (int scale = 0; value.signum() > 0; scale++) {
                // The continue below still advances scale, so a zero group keeps later groups on
                // the right scale word. For 1500000, group 0 is skipped, 500 takes هزار, and 1
                // takes میلیون and goes in front.
                int group = value.mod(thousand).intValue();
                value = value.divide(thousand);
                if (group == 0) {
                    continue;
                }
                // SCALES has six entries, so an amount of 10^18 or more reaches index 6 and throws
                // ArrayIndexOutOfBoundsException.
                String part = threeDigits(group) + (SCALES[scale].isEmpty() ? "" : " " + SCALES[scale]);
                words = words.isEmpty() ? part : part + " و " + words;
            }
        }
        // A null or empty unit gives the words alone, with no trailing space.
        return unit == null || unit.isEmpty() ? words : words + " " + unit;
    }

    private static String threeDigits(int n) {
        String hundreds = HUNDREDS[n / 100];
        int rest = n % 100;
        // Below 20 a single word is used; otherwise the tens word and the ones word are joined by
        // " و ", so 45 gives چهل و پنج and 40 gives چهل.
        String tail = rest < 20 ? ONES[rest]
                : TENS[rest / 10] + (rest % 10 == 0 ? "" : " و " + ONES[rest % 10]);
        if (hundreds.isEmpty()) {
            return tail;
        }
        // 500 gives just پانصد; format never passes 0, since it skips zero groups.
        return tail.isEmpty() ? hundreds : hundreds + " و " + tail;
    }
}
