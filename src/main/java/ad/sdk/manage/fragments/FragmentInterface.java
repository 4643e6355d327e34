/*
 * Lets the activity hand a rendered ad view to a fragment's ad slot.
 */
package ad.sdk.manage.fragments;

import android.view.View;

public interface FragmentInterface {
    public void setData(View view);
}
