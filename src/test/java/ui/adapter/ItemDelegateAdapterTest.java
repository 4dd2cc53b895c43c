/*
 * Checks that the delegate adapter picks a view type and layout for each item from its registered
 * delegates and binds rows through them. Two Rows delegates split the data by a leading "#" and
 * are registered under keys 3 and 7. The adapter's context and data are set directly as fields
 * before any call. The test inflates fresh rows, reads the bound text and the ViewHolder tag, then
 * passes one row back as a recycled view to show it is rebound, not replaced.
 */
package ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemDelegateAdapterTest {

    /** Rows of one layout: headers ("#...") or the other items. */
    static class Rows implements ItemViewDelegate<String> {
        final int layout;
        final boolean headers;

        Rows(int layout, boolean headers) {
            this.layout = layout;
            this.headers = headers;
        }

        @Override
        public int getItemViewLayoutId() {
            return layout;
        }

        @Override
        public boolean isForViewType(String item, int position) {
            // A delegate built with true claims only "#"-prefixed items and one built with false
            // claims all the rest, so each item matches exactly one delegate.
            return item.startsWith("#") == headers;
        }

        @Override
        public void convert(ViewHolder holder, String item, int position) {
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item);
        }
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void twoDelegatesCountTypeAndBindTheRows() {
        ItemDelegateAdapter<String> adapter = new ItemDelegateAdapter<>();
        adapter.context = RuntimeEnvironment.getApplication();
        // The map key becomes the view type, so "#Today" reports 3 and the drama rows report 7, as
        // asserted below. Both platform layouts contain a text1 TextView, which convert fills.
        adapter.getDelegates().put(3, new Rows(android.R.layout.simple_list_item_1, true));
        adapter.getDelegates().put(7, new Rows(android.R.layout.simple_list_item_2, false));
        adapter.data = Arrays.asList("#Today", "Drama A", "Drama B");
        FrameLayout parent = new FrameLayout(adapter.context);

        assertEquals(3, adapter.getCount());
        assertEquals(3, adapter.getItemViewType(0));
        assertEquals(7, adapter.getItemViewType(2));
        // No view is passed in, so each call inflates the matching delegate's layout inside
        // parent.
        View header = adapter.getView(0, null, parent);
        View row = adapter.getView(2, null, parent);
        assertEquals("#Today", text(header));
        assertEquals("Drama B", text(row));
        // The ViewHolder travels in the view's tag and records the position last bound, here 2.
        assertEquals(2, ((ViewHolder) row.getTag()).position);
        // A row view handed back is bound to its new row.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("Drama A", text(row));
        assertEquals(1, ((ViewHolder) row.getTag()).position);
    }
}
