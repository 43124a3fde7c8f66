/*
 * Checks every int field of the nested R classes against the loaded resources: each id must
 * resolve to the class's name as its type and the field's name as its entry.
 */
package cn.lanroza.multistatelayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The given R.java holds literal ids: values/public.xml must keep each one naming its resource. */
// A plain Application until the manifest's TinkerApplication can create its delegate (the start chain compiles).
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class StateResourceIdsTest {

    @Test
    public void everyLiteralIdNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds int arrays and attribute indexes rather than resource ids, so
            // reading them as ids would fail or resolve the wrong resources.
            if (type.getSimpleName().equals("styleable")) continue;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.toString(), type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.toString(), field.getName(), res.getResourceEntryName(id));
                checked++;
            }
        }
        // Fails a run that checked nothing or almost nothing, so an empty R cannot pass.
        assertTrue(checked > 60);
    }
}
