/*
 * Turns a bit array into text one segment at a time, where a segment ends at an FNC1 mark, at the
 * end of the data, or on a pass that consumes no bits. decodeAll drives decodeSegment.
 * decodeSegment clears the shared buffer and dispatches on the mode in cursor.b to the numeric,
 * alphanumeric or ISO/IEC 646 loop. Each loop appends characters and moves cursor.a until its
 * encoding stops matching, then may latch to another mode and return. The mode is not reset
 * between segments, so a latch found in one segment decides how the next one begins.
 */
package app.decode;

import z0.s_2;

/**
 * Decodes a general-purpose field from a bit array. Parsing switches between a numeric,
 * an alphanumeric and an ISO/IEC 646 encoding whenever a latch pattern is found.
 */
public final class TextDecoder {

    /**
     * Read through b, used as its length in bits for every bounds check, and i(k), the bit at
     * index k.
     */
    public final ya.a_2 bitSource;
    /**
     * Holds the text of the current segment only; decodeSegment empties it on entry, so its
     * content is valid until the next decodeSegment call.
     */
    public final StringBuilder buffer = new StringBuilder();
    /**
     * a is the next bit position that every decoding loop reads and advances; b is the mode, which
     * carries over from one segment to the next.
     */
    public final l_2 cursor = new l_2();

    public TextDecoder(ya.a_2 bitSource) {
      this.bitSource = bitSource;
    }

    /**
     * Calls decodeSegment again and again, each time starting where the last one ended, and stops
     * once a segment ends where it began. Each segment's text goes through q_2.a, and only
     * non-null results are appended. The returned string is all of result, including anything it
     * held before the call.
     */
    public String decodeAll(StringBuilder result, int initialPosition) throws ra.e_2, ra.i_2 {
      int current = initialPosition;
      String lastPlaceHolderValue = null;
      while (true) {
        n_2 info = decodeSegment(current, lastPlaceHolderValue);
        String lastValue = q_2.a(info.b);
        if (lastValue != null) {
          result.append(lastValue);
        }
        // When a segment ended on FNC1 followed by a real digit (info.d), that digit info.c
        // becomes the prefix of the next segment; otherwise nothing is carried over.
        lastPlaceHolderValue = info.d ? String.valueOf(info.c) : null;
        // At the end of the data no decoder moves the cursor, so the segment returns info.a equal
        // to current and the loop ends.
        if (current == info.a) {
          break;
        }
        current = info.a;
      }
      return result.toString();
    }

    /**
     * Runs the decoder for the current mode until one returns with result.a set (an FNC1 result)
     * or a pass leaves cursor.a where it was. A latch that consumed bits therefore leads to
     * another pass in the new mode. A decoder that fails to match without latching ends the
     * segment on its next pass.
     */
    public n_2 decodeSegment(int startPos, String preValue) throws ra.e_2 {
      buffer.setLength(0);
      if (preValue != null) {
        buffer.append(preValue);
      }
      // Only the position is reset; the mode stays as the previous segment left it.
      cursor.a = startPos;
      boolean end;
      int oldPosition;
      s_2 result;
      do {
        oldPosition = cursor.a;
        // cursor.b holds the encoding: 2 is alphanumeric, 3 is ISO/IEC 646, anything else numeric
        if (cursor.b == 2) {
          result = decodeAlpha();
        } else if (cursor.b == 3) {
          result = decodeIso646();
        } else {
          result = decodeNumeric();
        }
        end = result.a;
      } while ((oldPosition != cursor.a || end) && !end);

      // If the last decoder stopped on FNC1 with a leftover digit, that digit info.c is copied
      // into the returned n_2; otherwise only the end position and the text are returned.
      n_2 info = (n_2) result.b;
      if (info != null && info.d) {
        return new n_2(cursor.a, buffer.toString(), info.c);
      }
      return new n_2(cursor.a, buffer.toString());
    }

    /**
     * Decodes digit pairs while the bits still look numeric. That holds when at least 7 bits
     * remain and the next four bits are not all zero, or when only 4 to 6 bits remain.
     */
    private s_2 decodeNumeric() {
      while (true) {
        int position = cursor.a;
        int size = bitSource.b;
        boolean stillNumeric;
        if (position + 7 <= size) {
          // Looks for a one among the first three bits; if there is none, bit 3 decides, so only a
          // 0000 prefix ends numeric mode.
          int i = position;
          while (i < position + 3 && !bitSource.i(i)) {
            i++;
          }
          stillNumeric = i < position + 3 || bitSource.i(position + 3);
        } else {
          stillNumeric = position + 4 <= size;
        }
        if (!stillNumeric) {
          // Up to four zero bits latch from numeric to alphanumeric
          boolean latch = false;
          // A latch needs at least one bit left; near the end, fewer than four zero bits are
          // enough, e.g. two remaining bits 00 switch the mode to alphanumeric.
          if (position + 1 <= size) {
            latch = true;
            for (int i = 0; i < 4 && i + position < size; i++) {
              if (bitSource.i(i + position)) {
                latch = false;
                break;
              }
            }
          }
          if (latch) {
            cursor.b = 2;
            cursor.a(4);
          }
          // Returns no payload whether or not it latched; decodeSegment runs another pass only if
          // the cursor moved.
          return new s_2(false, 1);
        }

        int end = position + 7;
        o_2 numeric;
        // With 4 to 6 bits left, one 4-bit value encodes a single digit followed by FNC1. A value
        // of 0 gives FNC1 twice; otherwise the digit is value-1, e.g. 0101 = 5 gives digit 4. The
        // position jumps to the end of the data.
        if (end > size) {
          int value = readBitsFrom(bitSource, position, 4);
          if (value == 0) {
            numeric = new o_2(size, 10, 10);
          } else {
            numeric = new o_2(size, value - 1, 10);
          }
        } else {
          // A 7-bit group minus 8 gives two base-11 digits, with 10 standing for FNC1: 0001100 =
          // 12 gives 4, so digits 0 and 4; 1111111 = 127 gives 119, so FNC1 and then 9.
          int value = readBitsFrom(bitSource, position, 7) - 8;
          numeric = new o_2(end, value / 11, value % 11);
        }
        cursor.a = numeric.a;
        // A digit value of 10 marks FNC1
        if (numeric.b == 10) {
          // The three-argument n_2 keeps a real second digit in c, so it can be carried into the
          // next segment.
          n_2 info = numeric.c == 10 ? new n_2(numeric.a, buffer.toString())
                  : new n_2(numeric.a, buffer.toString(), numeric.c);
          return new s_2(info, true);
        }
        buffer.append(numeric.b);
        // FNC1 in the second place ends the segment after the first digit has been appended.
        if (numeric.c == 10) {
          n_2 info = new n_2(cursor.a, buffer.toString());
          return new s_2(info, true);
        }
        buffer.append(numeric.c);
      }
    }

    /**
     * Decodes characters while the bits match one of three ranges: 5 bits in 5..15, 7 bits in
     * 64..115, or 8 bits in 232..252. Each wider value is read only when enough bits remain.
     */
    private s_2 decodeIso646() throws ra.e_2 {
      while (true) {
        int position = cursor.a;
        int size = bitSource.b;
        boolean stillIso;
        if (position + 5 > size) {
          stillIso = false;
        } else {
          int fiveBits = readBitsFrom(bitSource, position, 5);
          if (fiveBits >= 5 && fiveBits < 16) {
            stillIso = true;
          } else if (position + 7 > size) {
            stillIso = false;
          } else {
            int sevenBits = readBitsFrom(bitSource, position, 7);
            if (sevenBits >= 64 && sevenBits < 116) {
              stillIso = true;
            } else if (position + 8 > size) {
              stillIso = false;
            } else {
              int eightBits = readBitsFrom(bitSource, position, 8);
              stillIso = eightBits >= 232 && eightBits < 253;
            }
          }
        }
        if (!stillIso) {
          // On a mismatch, three zero bits latch to numeric and 00100 latches to alphanumeric.
          // That second latch jumps to the end of the data when five bits do not remain. Any other
          // pattern leaves the cursor in place.
          if (isTerminator(cursor.a)) {
            cursor.a(3);
            cursor.b = 1;
          } else if (isValidNonOverflow(cursor.a)) {
            if (cursor.a + 5 < bitSource.b) {
              cursor.a(5);
            } else {
              cursor.a = bitSource.b;
            }
            cursor.b = 2;
          }
          return new s_2(false, 1);
        }

        // 5-bit values 5..14 are the digits '0'..'9' (5 gives '0') and 15 is FNC1. 7-bit values
        // 64..89 map to 'A'..'Z' (64+1 = 65) and 90..115 map to 'a'..'z' (90+7 = 97). Everything
        // else goes through the 8-bit table.
        int fiveBits = readBitsFrom(bitSource, position, 5);
        m_2 decoded;
        if (fiveBits == 15) {
          decoded = new m_2(position + 5, '$');
        } else if (fiveBits >= 5 && fiveBits < 15) {
          decoded = new m_2(position + 5, (char) (fiveBits + 48 - 5));
        } else {
          int sevenBits = readBitsFrom(bitSource, position, 7);
          if (sevenBits >= 64 && sevenBits < 90) {
            decoded = new m_2(position + 7, (char) (sevenBits + 1));
          } else if (sevenBits >= 90 && sevenBits < 116) {
            decoded = new m_2(position + 7, (char) (sevenBits + 7));
          } else {
            char value;
            switch (readBitsFrom(bitSource, position, 8)) {
              case 232:
                value = '!';
                break;
              case 233:
                value = '\"';
                break;
              case 234:
                value = '%';
                break;
              case 235:
                value = '&';
                break;
              case 236:
                value = '\'';
                break;
              case 237:
                value = '(';
                break;
              case 238:
                value = ')';
                break;
              case 239:
                value = '*';
                break;
              case 240:
                value = '+';
                break;
              case 241:
                value = ',';
                break;
              case 242:
                value = '-';
                break;
              case 243:
                value = '.';
                break;
              case 244:
                value = '/';
                break;
              case 245:
                value = ':';
                break;
              case 246:
                value = ';';
                break;
              case 247:
                value = '<';
                break;
              case 248:
                value = '=';
                break;
              case 249:
                value = '>';
                break;
              case 250:
                value = '?';
                break;
              case 251:
                value = '_';
                break;
              case 252:
                value = ' ';
                break;
              default:
                throw ra.e_2.a();
            }
            decoded = new m_2(position + 8, value);
          }
        }
        // FNC1 is not appended; the text collected so far is returned in the n_2 and the segment
        // ends.
        cursor.a = decoded.a;
        // '$' marks FNC1
        if (decoded.b == '$') {
          n_2 info = new n_2(decoded.a, buffer.toString());
          return new s_2(info, true);
        }
        buffer.append(decoded.b);
      }
    }

    /**
     * Follows the same pattern as the ISO/IEC 646 loop with a smaller set. 5 bits in 5..15 or 6
     * bits in 16..62 keep alphanumeric mode; on a mismatch, 000 latches to numeric and 00100
     * latches to ISO/IEC 646.
     */
    private s_2 decodeAlpha() {
      while (true) {
        int position = cursor.a;
        int size = bitSource.b;
        boolean stillAlpha;
        if (position + 5 > size) {
          stillAlpha = false;
        } else {
          int fiveBits = readBitsFrom(bitSource, position, 5);
          if (fiveBits >= 5 && fiveBits < 16) {
            stillAlpha = true;
          } else if (position + 6 > size) {
            stillAlpha = false;
          } else {
            int sixBits = readBitsFrom(bitSource, position, 6);
            stillAlpha = sixBits >= 16 && sixBits < 63;
          }
        }
        if (!stillAlpha) {
          if (isTerminator(cursor.a)) {
            cursor.a(3);
            cursor.b = 1;
          } else if (isValidNonOverflow(cursor.a)) {
            if (cursor.a + 5 < bitSource.b) {
              cursor.a(5);
            } else {
              cursor.a = bitSource.b;
            }
            cursor.b = 3;
          }
          return new s_2(false, 1);
        }

        int fiveBits = readBitsFrom(bitSource, position, 5);
        m_2 decoded;
        if (fiveBits == 15) {
          decoded = new m_2(position + 5, '$');
        } else if (fiveBits >= 5 && fiveBits < 15) {
          decoded = new m_2(position + 5, (char) (fiveBits + 48 - 5));
        } else {
          // 6-bit values 32..57 map to 'A'..'Z' (32+33 = 65) and 58..62 to five punctuation marks.
          // Values 16..31 start with a 5-bit value of 8..15, so they were already decoded as
          // digits above.
          int sixBits = readBitsFrom(bitSource, position, 6);
          if (sixBits >= 32 && sixBits < 58) {
            decoded = new m_2(position + 6, (char) (sixBits + 33));
          } else {
            char value;
            switch (sixBits) {
              case 58:
                value = '*';
                break;
              case 59:
                value = ',';
                break;
              case 60:
                value = '-';
                break;
              case 61:
                value = '.';
                break;
              case 62:
                value = '/';
                break;
              default:
                throw new IllegalStateException("Decoding invalid alphanumeric value: " + sixBits);
            }
            decoded = new m_2(position + 6, value);
          }
        }
        cursor.a = decoded.a;
        // '$' marks FNC1
        if (decoded.b == '$') {
          n_2 info = new n_2(decoded.a, buffer.toString());
          return new s_2(info, true);
        }
        buffer.append(decoded.b);
      }
    }

    // Three zero bits latch to numeric
    public final boolean isTerminator(int initialPosition) {
      // Needs three bits; near the end it returns false, which leaves the latch test to
      // isValidNonOverflow.
      if (initialPosition + 3 > bitSource.b) {
        return false;
      }

      for (int i = initialPosition; i < initialPosition + 3; i++) {
        if (bitSource.i(i)) {
          return false;
        }
      }
      return true;
    }

    // The pattern 00100 (as far as the data reaches) switches between alphanumeric and ISO/IEC 646
    public final boolean isValidNonOverflow(int position) {
      // Needs at least one bit; bits past the end are not checked, so a trailing 0 or 00 still
      // counts as a match.
      if (position + 1 > bitSource.b) {
        return false;
      }

      for (int i = 0; i < 5; i++) {
        if (i + position >= bitSource.b) {
          break;
        }
        if (i == 2) {
          if (!bitSource.i(position + 2)) {
            return false;
          }
        } else if (bitSource.i(position + i)) {
          return false;
        }
      }
      return true;
    }

    /**
     * Reads numBits bits as an unsigned number with the first bit read as the most significant,
     * e.g. bits 1,0,1 give 5. Callers check that enough bits remain before calling.
     */
    public static int readBitsFrom(ya.a_2 bits, int position, int numBits) {
      int result = 0;
      for (int i = 0; i < numBits; i++) {
        if (bits.i(position + i)) {
          result |= 1 << (numBits - i - 1);
        }
      }
      return result;
    }

    /**
     * Instance shortcut to readBitsFrom on this decoder's bitSource.
     */
    public int readBits(int position, int numBits) {
      return readBitsFrom(bitSource, position, numBits);
    }
  }
