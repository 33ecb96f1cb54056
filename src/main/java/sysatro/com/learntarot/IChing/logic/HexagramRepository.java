package sysatro.com.learntarot.IChing.logic;

import android.content.Context;

import sysatro.com.learntarot.db.TarotDatabase;
import sysatro.com.learntarot.model.Hexagram;

import java.util.HashMap;
import java.util.Random;

/**
 * Casts a reading with three coins a line and finds hexagrams by their line pattern. A pattern
 * has six characters from the bottom line up, '1' for yang and '0' for yin.
 */
public class HexagramRepository {

	private static Random random = new Random();

	/**
	 * Casts six lines, bottom first. Each line is the sum of three coins (heads 3, tails 2): 6 old
	 * yin, 7 young yang, 8 young yin, 9 old yang. Old lines change into their opposite in the
	 * second hexagram.
	 *
	 * @return {first pattern, second pattern, changing lines}: the map takes each changing line's
	 *         number (1 to 6) to "1" for old yang or "0" for old yin.
	 */
	public static Object[] castHexagrams() {
		StringBuilder first = new StringBuilder();
		StringBuilder second = new StringBuilder();
		HashMap<Integer, String> changing = new HashMap<Integer, String>();
		for (int line = 1; line <= 6; line++) {
			int sum = 0;
			for (int coin = 0; coin < 3; coin++) {
				sum += random.nextBoolean() ? 3 : 2;
			}
			String value = sum % 2 == 1 ? "1" : "0";
			first.append(value);
			if (sum == 6 || sum == 9) {
				changing.put(line, value);
				second.append(sum == 9 ? "0" : "1");
			} else {
				second.append(value);
			}
		}
		return new Object[] { first.toString(), second.toString(), changing };
	}

	public static Hexagram loadHexagram(String pattern, Context context) {
		return new TarotDatabase(context).getHexagramByPattern(pattern);
	}
}
