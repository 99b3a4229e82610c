package com.zalronix.fakao.practice;

import com.zalronix.fakao.account.AccountTestBase;

import org.junit.After;
import org.junit.Before;

/** Shared start of the practice tests: the demo user logged in through the login screen. */
public abstract class Practice extends AccountTestBase {

    @Before
    public void logInFirst() {
        // Every practice test starts with the demo user logged in.
        logIn();
    }

    @After
    public void settle() {
        // Runs pending main-thread work before teardown.
        idle();
    }
}
