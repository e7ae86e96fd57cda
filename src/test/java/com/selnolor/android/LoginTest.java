package com.selnolor.android;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	Host host;

	@Before
	public void start() throws Exception {
		host = new Host();
		host.launch();
		host.configure("HOTEL1");
	}

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void attendantLogsInToTheMenu() {
		MenuScreen menu = host.login("anna", "anna123");
		assertEquals("Anna Berg", ((TextView) menu.findViewById(R.dashboard.username)).getText().toString());
	}
}
