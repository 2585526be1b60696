package com.ralvivan.util;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Takes each character of a name to its GB2312 code and counts the name's strokes.
 * strokes.bin holds one byte per GB2312 Chinese character, in GB2312 order from 0xB0A1: its
 * stroke count, Unihan's kTotalStrokes.
 */
public class Utf8ToCn {
	private static final Charset GB2312 = Charset.forName("GB2312");
	private static final int CHARACTERS = 6763;
	private static byte[] strokes;

	public static boolean isChinese(String name) {
		if (name.length() == 0) {
			return false;
		}
		for (int i = 0; i < name.length(); i++) {
			if (position(name.charAt(i)) < 0) {
				return false;
			}
		}
		return true;
	}

	public static int count(String name) {
		byte[] table = strokes();
		int sum = 0;
		for (int i = 0; i < name.length(); i++) {
			sum += table[position(name.charAt(i))];
		}
		return sum;
	}

	public static String formatName(String name) {
		return name + "(" + count(name) + ")";
	}

	/** The character's place among GB2312's Chinese characters, or -1 for any other character. */
	private static int position(char c) {
		byte[] code = String.valueOf(c).getBytes(GB2312);
		if (code.length != 2) {
			return -1;
		}
		int high = code[0] & 0xFF;
		int low = code[1] & 0xFF;
		// Rows 0xB0 to 0xF7 hold the characters; row 0xD7 ends at 0xD7F9, five places short.
		if (high < 0xB0 || high > 0xF7 || low < 0xA1 || low > 0xFE || (high == 0xD7 && low > 0xF9)) {
			return -1;
		}
		return (high - 0xB0) * 94 + (low - 0xA1) - (high > 0xD7 ? 5 : 0);
	}

	private static synchronized byte[] strokes() {
		if (strokes == null) {
			byte[] table = new byte[CHARACTERS];
			try {
				DataInputStream in = new DataInputStream(Utf8ToCn.class.getResourceAsStream("strokes.bin"));
				try {
					in.readFully(table);
				} finally {
					in.close();
				}
			} catch (IOException e) {
				throw new IllegalStateException("strokes.bin cannot be read", e);
			}
			strokes = table;
		}
		return strokes;
	}
}
