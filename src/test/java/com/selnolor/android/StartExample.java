package com.selnolor.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): does the host's part and no more. It starts the stand-in server of stubs/, makes
 * the device's data folder, launches LoginActivity as the launcher does and enters the server's
 * address on the Setting screen. Run it with `mvn test -Dtest=StartExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		Host host = new Host();
		host.launch();
		host.configure("HOTEL1");
		System.out.println(host.top().getClass().getSimpleName() + " is running against the stand-in server at "
				+ host.address() + "; its users are listed in stubs/README.md.");
		host.stop();
	}
}
