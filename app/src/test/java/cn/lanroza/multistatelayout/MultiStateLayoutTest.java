/*
 * Checks that MultiStateLayout shows only the current state's view and hides the rest. It also
 * checks that each state view is created once, on first use, and reported through
 * OnStateViewCreatedListener.
 */
package cn.lanroza.multistatelayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class MultiStateLayoutTest {

    @Test
    public void eachStateShowsOnlyItsViewWhichIsCreatedOnce() {
        Context context = RuntimeEnvironment.getApplication();
        MultiStateLayout layout = new MultiStateLayout(context);
        TextView content = new TextView(context);
        layout.addView(content);
        // Called directly because nothing is inflated here; the TextView added just before it is
        // the content view that later checks expect shown or hidden.
        layout.onFinishInflate();
        final List<Integer> created = new ArrayList<>();
        final View[] errorView = new View[1];
        // Records each created state in order and keeps the state 3 view, whose btn_reload marks
        // it as the error layout.
        layout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                created.add(state);
                if (state == 3) {
                    errorView[0] = view;
                }
            }
        });

        layout.setState(2);
        layout.setState(3);
        assertEquals(View.GONE, content.getVisibility());
        assertNotNull(errorView[0].findViewById(R.id.btn_reload));
        layout.setState(0);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, errorView[0].getVisibility());
        // Returning to state 3 must reuse the stored view. No new creation is recorded, so created
        // stays [2, 3] and the layout holds three children.
        layout.setState(3);

        assertEquals(View.VISIBLE, errorView[0].getVisibility());
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(2, created.size());
        assertEquals(Integer.valueOf(2), created.get(0));
        assertEquals(Integer.valueOf(3), created.get(1));
        assertEquals(3, layout.getChildCount()); // the content, the loading and the error view
    }
}
