package com.zalronix.fakao.live;

import com.zalronix.fakao.account.AccountTestBase;

import org.junit.Before;

/** Shared start of the live tests: the demo user logged in through the login screen. */
public abstract class LiveTestBase extends AccountTestBase {

    @Before
    public void logInFirst() {
        logIn();
    }
}
