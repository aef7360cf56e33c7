package document;

/** The pages a layout of the document gave. */
public class PageLayout {
    private final PageInfo pageInfo = new PageInfo();

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    /** Counts of laid-out pages by kind: 0 first pages of sections, 1 even, 2 odd, 3 all pages. */
    public static class PageInfo {
        /**
         * Index 3 is the running total; kinds 0 to 2 each have their own count.
         */
        private final int[] counts = new int[4];

        public void addPage(int kind) {
            // A kind outside 0 to 3 throws ArrayIndexOutOfBoundsException.
            counts[kind]++;
            // Every page is counted in the total as well as under its own kind.
            counts[3]++;
        }

        public int getCount(int kind) {
            return counts[kind];
        }
    }
}
