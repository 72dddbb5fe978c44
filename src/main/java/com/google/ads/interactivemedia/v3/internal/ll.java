/*
 * Splits a byte stream into frames. a(aax) runs a three-state machine: it scans for one of four
 * sync words, collects an 18-byte header, then copies the frame's remaining bytes to the output d
 * and emits one sample per frame. The header gives the frame size j and frame duration h, and the
 * sample time k starts from a(long, int) and grows by h per frame. a(ht, mr) must supply d and c
 * before any data is read.
 */
package com.google.ads.interactivemedia.v3.internal;

public final class ll implements ln {
   // format id from the id generator
   private String c;
   // track output
   private ii d;
   // bytes read in the current state
   private int f;
   // rolling window used while searching for a sync word
   private int g;
   // duration of one frame in microseconds
   private long h;
   // format parsed from the first header
   private cs i;
   // size of the current frame in bytes
   private int j;
   // time of the next sample in microseconds
   private long k;
   // header scratch buffer
   private final aax a = new aax(new byte[18]);
   // 0: searching sync word, 1: reading header, 2: reading frame payload
   private int e = 0;
   // language
   private final String b;

   public ll(String b) {
      this.b = b;
   }

   @Override
   public final void a() {
      // Sends the parser back to sync search and drops any partial header or search window; the
      // format i and time k are kept.
      e = 0;
      f = 0;
      g = 0;
   }

   @Override
   public final void a(long timeUs, int flags) {
      // The flags argument is ignored; only the start time is stored.
      this.k = timeUs;
   }

   @Override
   public final void a(aax data) {
      anm.b(d);
      // Each state consumes what it can and loops; since e and f persist, a call may stop
      // mid-header or mid-frame and resume on the next call.
      while (data.b() > 0) {
         int state = this.e;
         if (state != 0) {
            if (state != 1) {
               // Copy payload bytes until the frame is complete, then emit the sample
               int read = Math.min(data.b(), this.j - f);
               d.a(data, read);
               int bytesRead = f += read;
               int frameSize = this.j;
               if (bytesRead == frameSize) {
                  d.a(k, 1, frameSize, 0, null);
                  k += h;
                  this.e = 0;
               }
               continue;
            }
            // Collect the 18-byte header, then derive frame size and duration from it
            byte[] target = this.a.a;
            // Header bytes can arrive over several calls; f marks how many of the 18 are already
            // in place.
            int read = Math.min(data.b(), 18 - f);
            data.a(target, f, read);
            if ((f += read) == 18) {
               byte[] frame = this.a.a;
               // The format is built only from the first header, and later headers never replace
               // it.
               if (this.i == null) {
                  cs format = this.i = gd_2.a(frame, c, this.b);
                  d.a(format);
               }
               byte marker = frame[0];
               int highBits;
               byte lowByte;
               int frameSize;
               boolean packed14Bit;
               // The first header byte picks one of four bit layouts for a 14-bit size field plus
               // 1; e.g. in the default layout frame[5]&3 = 0, frame[6] = 0x3F and a high nibble
               // of frame[7] = 0xF give 1023 + 1 = 1024 bytes.
               if (marker != -2) {
                  int packedSize;
                  if (marker != -1) {
                     if (marker != 31) {
                        highBits = (frame[5] & 3) << 12 | (frame[6] & 0xff) << 4;
                        lowByte = frame[7];
                        frameSize = (highBits | (lowByte & 0xf0) >> 4) + 1;
                        packed14Bit = false;
                     } else {
                        int upperBits = (3 & frame[6]) << 12 | (frame[7] & 0xff) << 4;
                        packedSize = (frame[8] & 0x3c) >> 2 | upperBits;
                        frameSize = packedSize + 1;
                        packed14Bit = true;
                     }
                  } else {
                     packedSize = (frame[7] & 3) << 12 | (frame[6] & 0xff) << 4 | (frame[9] & 0x3c) >> 2;
                     frameSize = packedSize + 1;
                     packed14Bit = true;
                  }
               } else {
                  highBits = (frame[4] & 3) << 12 | (frame[7] & 0xff) << 4;
                  lowByte = frame[6];
                  frameSize = (highBits | (lowByte & 0xf0) >> 4) + 1;
                  packed14Bit = false;
               }
               // The layouts for first bytes -1 and 31 carry 14 useful bits per 16, so the size is
               // scaled, e.g. 1792 * 16 / 14 = 2048.
               if (packed14Bit) {
                  frameSize = frameSize * 16 / 14;
               }
               this.j = frameSize;
               byte blockMarker = frame[0];
               int blockHigh;
               byte blockByte;
               int blockLow;
               // The same four layouts yield a 7-bit count field from different header bits.
               if (blockMarker != -2) {
                  byte blockByte14;
                  if (blockMarker != -1) {
                     if (blockMarker != 31) {
                        blockHigh = (frame[4] & 1) << 6;
                        blockByte = frame[5];
                        blockLow = blockByte & 0xfc;
                     } else {
                        blockHigh = (frame[5] & 7) << 4;
                        blockByte14 = frame[6];
                        blockLow = blockByte14 & 0x3c;
                     }
                  } else {
                     blockHigh = (frame[4] & 7) << 4;
                     blockByte14 = frame[7];
                     blockLow = blockByte14 & 0x3c;
                  }
               } else {
                  blockHigh = (frame[5] & 1) << 6;
                  blockByte = frame[4];
                  blockLow = blockByte & 0xfc;
               }
               // For a count field of 15 and i.z of 48000, h = 16 * 32 * 1000000 / 48000 = 10666
               // after integer division.
               h = (int) (((blockLow >> 2 | blockHigh) + 1) * 32 * 1000000L / this.i.z);
               this.a.c(0);
               // The full header, including the four sync bytes written during search, is sent to
               // d as the start of the frame before the payload.
               d.a(this.a, 18);
               this.e = 2;
            }
            continue;
         }
         // Shift bytes in until one of the four sync words shows up
         while (data.b() > 0) {
            // g keeps the last four bytes read as one int, so each new byte shifts the window by 8
            // bits; two of the sync words are negative because the int is signed.
            int word = (g <<= 8) | data.f();
            g = word;
            if (word == 2147385345 || word == -25230976 || word == 536864768 || word == -14745368) {
               byte[] header = this.a.a;
               // The matched word is stored as header bytes 0 to 3 and f becomes 4, so the header
               // state reads only the other 14 bytes.
               header[0] = (byte) (word >> 24 & 0xff);
               header[1] = (byte) (word >> 16 & 0xff);
               header[2] = (byte) (word >> 8 & 0xff);
               header[3] = (byte) (word & 0xff);
               f = 4;
               g = 0;
               this.e = 1;
               break;
            }
         }
      }
   }

   @Override
   public final void a(ht extractorOutput, mr idGenerator) {
      idGenerator.a();
      c = idGenerator.c();
      d = extractorOutput.a(idGenerator.b(), 1);
   }

   @Override
   public final void b() {
   }
}
