// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served).
package androidx.viewbinding;

import android.view.View;

/** A binding of one layout: the generated classes return the layout's root here. */
public interface ViewBinding {
    View getRoot();
}
