// Stand-in for Brigadier's StringReader: reads the text form of particle data.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public int getCursor() {
		return cursor;
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	public void expect(char c) throws CommandSyntaxException {
		if (!canRead() || string.charAt(cursor) != c) throw new CommandSyntaxException("Expected '" + c + "' at position " + cursor + ": " + string);
		cursor++;
	}

	/**
	 * Reads up to the next space, so any other character is accepted; Brigadier's own reader stops
	 * at the first character outside letters, digits and _ - . +.
	 */
	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && string.charAt(cursor) != ' ') cursor++;
		return string.substring(start, cursor);
	}

	private String readNumber() throws CommandSyntaxException {
		int start = cursor;
		while (canRead() && "0123456789.-".indexOf(string.charAt(cursor)) >= 0) cursor++;
		if (start == cursor) throw new CommandSyntaxException("Expected a number at position " + cursor + ": " + string);
		return string.substring(start, cursor);
	}

	public int readInt() throws CommandSyntaxException {
		int start = cursor;
		try {
			return Integer.parseInt(readNumber());
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Invalid integer at position " + start + ": " + string);
		}
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		try {
			return Double.parseDouble(readNumber());
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Invalid double at position " + start + ": " + string);
		}
	}

	public float readFloat() throws CommandSyntaxException {
		return (float) readDouble();
	}
}
