/*
 * Checks where the splash screen sends the user. With nothing stored it goes to login. A signed-in
 * user goes to the welcome screen, even when the backend cannot be reached.
 */
package com.dorvevio.cube_hatmaak;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dorvevio.cube_hatmaak.auth.login.LoginActivity;
import com.dorvevio.cube_hatmaak.family_creation.WelcomeActivity;

import org.junit.Test;

import java.io.IOException;

public class SplashActivityTest extends AppTest {

    @Test
    public void withNothingStoredTheSplashLeadsToLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        // Advances the main looper's clock 3.5 seconds so that anything the splash schedules
        // within that time runs.
        idleFor(3500);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void whenTheFamilyCannotBeFetchedTheSplashStillMovesOn() throws IOException {
        signIn(newUser("Hala", newNumber()));
        backend.stop();
        try {
            SplashActivity splash = launch(SplashActivity.class);
            waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals(WelcomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        } finally {
            // Starts the backend again on the same port so that later test classes still find it.
            startBackend();
        }
    }
}
