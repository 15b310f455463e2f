package com.dorvevio.cube_hatmaak;

import static org.junit.Assert.assertEquals;

import com.dorvevio.cube_hatmaak.auth.login.LoginActivity;

import org.junit.Test;

public class SplashActivityTest extends AppTest {

    @Test
    public void withNothingStoredTheSplashLeadsToLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        idleFor(3500);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
