package de.galveno.FussballDE;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ActivityController;

/** What the tests that start the launcher share: the threads before the start, and closing it after. */
public abstract class LauncherTest {
    protected Set<Thread> before;
    protected ActivityController<MainActivityFlavored> controller;

    @Before
    public void threads() {
        before = new HashSet<>(Thread.getAllStackTraces().keySet());
    }

    @After
    public void close() {
        if (controller != null) {
            controller.close();
        }
    }
}
