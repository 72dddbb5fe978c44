// Stand-in for androidx.leanback.widget.ListRowPresenter under the renamed name the decompiled code
// uses; only its nested SelectItemViewHolderTask (d_2, run renamed a) is used.
package androidx.leanback.widget;

public class y_2 extends ListRowPresenter {
    public static class d_2 extends ListRowPresenter.SelectItemViewHolderTask {
        public d_2(int itemPosition) {
            super(itemPosition);
        }

        /** Selects the item in the row; subclasses extend it and call super.a first. */
        public void a(Presenter.ViewHolder holder) {
            super.run(holder);
        }

        @Override
        public final void run(Presenter.ViewHolder holder) {
            a(holder);
        }
    }
}
