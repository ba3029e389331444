/*
 * Replacement for ActionBar-PullToRefresh 0.9's Options (not served by any registry): the header
 * layout shown while refreshing (0 for none).
 */
package uk.co.senab.actionbarpulltorefresh.library;

public final class Options {

    final int headerLayout;

    private Options(int headerLayout) {
        this.headerLayout = headerLayout;
    }

    public static Builder create() {
        return new Builder();
    }

    public static final class Builder {
        private int headerLayout;

        private Builder() {
        }

        public Builder headerLayout(int layoutId) {
            this.headerLayout = layoutId;
            return this;
        }

        public Options build() {
            return new Options(headerLayout);
        }
    }
}
