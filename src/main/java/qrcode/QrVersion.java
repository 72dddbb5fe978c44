/*
 * Defines a fixed table of 30 symbol versions, each with its number, width and height,
 * codeword-region size and error-correction block layout, and computes dataCapacity from that
 * layout in the constructor. Entries are listed in order, so VERSIONS[i].number is i + 1; toString
 * returns just that number.
 */
package qrcode;

public final class QrVersion {
    /**
     * Versions 1 to 24 are square and 25 to 30 are rectangular, such as 8 by 18; only version 24
     * splits its blocks into two groups.
     */
    public static final QrVersion[] VERSIONS = {
            new QrVersion(1, 10, 10, 8, 8, new EcBlocks(5, new EcBlock(1, 3))),
            new QrVersion(2, 12, 12, 10, 10, new EcBlocks(7, new EcBlock(1, 5))),
            new QrVersion(3, 14, 14, 12, 12, new EcBlocks(10, new EcBlock(1, 8))),
            new QrVersion(4,  16, 16, 14, 14, new EcBlocks(12, new EcBlock(1, 12))),
            new QrVersion(5, 18, 18, 16, 16, new EcBlocks(14, new EcBlock(1, 18))),
            new QrVersion(6,  20, 20, 18, 18, new EcBlocks(18, new EcBlock(1, 22))),
            new QrVersion(7, 22, 22, 20, 20, new EcBlocks(20, new EcBlock(1, 30))),
            new QrVersion(8, 24, 24, 22, 22, new EcBlocks(24, new EcBlock(1, 36))),
            new QrVersion(9, 26, 26, 24, 24, new EcBlocks(28, new EcBlock(1, 44))),
            new QrVersion(10, 32, 32,  14, 14, new EcBlocks(36, new EcBlock(1, 62))),
            new QrVersion(11, 36, 36, 16, 16, new EcBlocks(42, new EcBlock(1, 86))),
            new QrVersion(12, 40, 40, 18, 18, new EcBlocks(48, new EcBlock(1, 114))),
            new QrVersion(13, 44, 44, 20, 20, new EcBlocks(56, new EcBlock(1, 144))),
            new QrVersion(14, 48, 48, 22, 22, new EcBlocks(68, new EcBlock(1, 174))),
            new QrVersion(15, 52, 52, 24, 24, new EcBlocks(42, new EcBlock(2, 102))),
            new QrVersion(16, 64, 64,14, 14,new EcBlocks(56, new EcBlock(2, 140))),
            new QrVersion(17, 72, 72, 16, 16, new EcBlocks(36, new EcBlock(4, 92))),
            new QrVersion(18, 80, 80, 18, 18, new EcBlocks(48, new EcBlock(4, 114))),
            new QrVersion(19, 88, 88, 20, 20, new EcBlocks(56, new EcBlock(4, 144))),
            new QrVersion(20, 96, 96, 22, 22, new EcBlocks(68, new EcBlock(4, 174))),
            new QrVersion(21, 104, 104, 24, 24, new EcBlocks(56, new EcBlock(6, 136))),
            new QrVersion(22, 120, 120, 18, 18, new EcBlocks(68, new EcBlock(6, 175))),
            new QrVersion(23, 132, 132, 20, 20, new EcBlocks(62, new EcBlock(8, 163))),
            new QrVersion(24, 144, 144, 22, 22, new EcBlocks(62, new EcBlock(8, 156),
                    new EcBlock(2, 155))),
            new QrVersion(25, 8, 18, 6, 16, new EcBlocks(7, new EcBlock(1, 5))),
            new QrVersion(26, 8, 32, 6, 14, new EcBlocks(11, new EcBlock(1, 10))),
            new QrVersion(27, 12, 26, 10, 24, new EcBlocks(14, new EcBlock(1, 16))),
            new QrVersion(28, 12, 36, 10, 16, new EcBlocks(18, new EcBlock(1, 22))),
            new QrVersion(29, 16, 36, 14, 16, new EcBlocks(24, new EcBlock(1, 32))),
            new QrVersion(30, 16, 48, 14, 22, new EcBlocks(28, new EcBlock(1, 49))),
    };

    public final int number;
    public final int width;
    public final int height;
    /**
     * Passed as fw and fh; for versions 1 to 9 they are two less than width and height.
     */
    public final int codewordWidth;
    public final int codewordHeight;
    public final EcBlocks ecBlocks;
    /**
     * Counts every codeword in all blocks, error-correction ones included, not data codewords
     * alone.
     */
    public final int dataCapacity;

    public QrVersion(int versionNumber, int width, int height, int fw, int fh, EcBlocks ecBlocks) {
        this.number = versionNumber;
        this.width = width;
        this.height = height;
        this.codewordWidth = fw;
        this.codewordHeight = fh;
        this.ecBlocks = ecBlocks;

        // Sum over all blocks of (data codewords + error correction codewords) times the block count
        final int dc;
        {
            // totalCodewords holds the error-correction codewords added to each block, shared by
            // every group.
            final int totalCodewords = ecBlocks.ecCodewordsPerBlock;
            final EcBlock[] ecBlockArray = ecBlocks.blocks;
            int total = 0;
            for (int i = 0; i < ecBlockArray.length; i++) {
                EcBlock ecBlock = ecBlockArray[i];
                // Version 1: 1 * (3 + 5) = 8. Version 24: 8 * (156 + 62) + 2 * (155 + 62) = 1744 +
                // 434 = 2178.
                total += ecBlock.count * (ecBlock.dataCodewords + totalCodewords);
            }
            dc = total;
        }
        this.dataCapacity = dc;
    }

    @Override
    public String toString() {
        return String.valueOf(number);
    }

    public static final class EcBlock {
        /**
         * count blocks in this group each carry dataCodewords data codewords.
         */
        public final int count;
        public final int dataCodewords;

        public EcBlock(int count, int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }
    }

    public static final class EcBlocks {
        /**
         * One error-correction count applies to every group in blocks.
         */
        public final int ecCodewordsPerBlock;
        public final EcBlock[] blocks;

        /**
         * Single-group layout, used by every version but 24.
         */
        public EcBlocks(int ecCodewordsPerBlock, EcBlock ecBlock) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.blocks = new EcBlock[]{ecBlock};
        }

        /**
         * Two groups, as version 24 uses; the QrVersion constructor sums them in order.
         */
        public EcBlocks(int ecCodewordsPerBlock, EcBlock ecBlock1, EcBlock ecBlock2) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.blocks = new EcBlock[]{ecBlock1, ecBlock2};
        }
    }
}
