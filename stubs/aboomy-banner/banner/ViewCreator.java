// Stands in for the aboomy banner library's HolderCreator (com.to.aboomy.banner), under the name the code calls it by.
package banner;

import android.content.Context;
import android.view.View;

/** Makes the view of one banner page. */
public interface ViewCreator {
    View createView(Context context, int index, Object o);
}
