/*
 * Hosts the fragment in a bare Robolectric activity, then checks that its tag layout holds seven
 * children and that clicking the third leaves that child selected.
 */
package com.kwad.devTools.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.kwad.devTools.R;
import com.kwad.devTools.widget.KsFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PosIdFragmentTest {

    @Test
    public void showsItsAdTypeTagsAndSelectsTheOneTapped() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PosIdFragment fragment = new PosIdFragment();
        // commitNow attaches the fragment at once, so requireView() on the next line already
        // returns its inflated view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        KsFlowLayout tags = fragment.requireView().findViewById(R.id.ksad_flow_layout);
        assertEquals(7, tags.getChildCount());
        tags.getChildAt(2).performClick();
        assertTrue(tags.getChildAt(2).isSelected());
    }
}
