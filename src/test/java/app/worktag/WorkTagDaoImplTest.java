/*
 * Checks that WorkTagDaoImpl reads back the tags stored for one spec id, using an in-memory TagDb.
 */
package app.worktag;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkTagDaoImplTest {
    @Test
    public void readsTagsOfOneSpec() {
        TagDb db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TagDb.class).allowMainThreadQueries().build();
        WorkTagDaoImpl dao = new WorkTagDaoImpl(db);
        // The pair ("a", "s1") goes in twice, yet getTags("s1") lists "a" once; c belongs only to
        // s2.
        dao.__insertAdapterOfWorkTag.insert(Arrays.asList(new WorkTag("a", "s1"), new WorkTag("a", "s1"), new WorkTag("b", "s1"), new WorkTag("c", "s2")));
        assertEquals(Arrays.asList("a", "b"), dao.getTags("s1"));
        // A null spec id gives an empty list.
        assertEquals(Collections.emptyList(), dao.getTags(null));
    }
}
