package com.selnolor.android;

import java.io.IOException;

/**
 * Transport behind HttpConnector: posts the JSON request through RestClient1 and returns the
 * reply body, or RestClient1's "Error=..." text when the call fails.
 */
public class RestClientTest {

	public String callPostService(String url, String data, IDBScreen act, String token) {
		RestClient1 ri = new RestClient1(url, data, act);
		ri.addHeader("Accept", "application/json");
		ri.addHeader("Content-type", "application/json");
		ri.addHeader("Authorization", token);
		ri.addParam("param", data);
		String response;
		try {
			response = ri.getHttpPostReponse();
		} catch (IOException e) {
			response = "Error=" + e.getMessage();
		}
		// RestClient1 returns null when the reply has no body.
		if (response == null)
			response = "";
		return response;
	}
}
