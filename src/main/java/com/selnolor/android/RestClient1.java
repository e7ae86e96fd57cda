package com.selnolor.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.Time;

import com.selnolor.appdata.AppData;
import com.selnolor.helper.Helper;
import com.selnolor.helper.MLog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Apache HttpClient wrapper for one URL. Results are kept in response, respCode and
 * responsePhrase.
 */
public class RestClient1 {

	public static final String TAG = "RestClient";
	public static final int POST = 0;
	public static final int GET = 1;
	public static final int JSON = 2;
	public static final int XML = 3;
	private String url;
	private String jsonObj;
	private String response;
	private int respCode;
	private String responsePhrase;
    private IDBScreen screen;
	private HashMap params;
	private HashMap headers;
	private JSONArray recvObj;

	/**
	 * Constructor with url and jsonobj parameters
	 * 
	 * @param restUrl
	 *            : The url to be called
	 * @param jsonObj
	 *            :The json format string that needs to be sent to the server
	 * @param screen
	 *            :The screen notified of the response
	 */
	public RestClient1(final String restUrl, final String jsonObj, IDBScreen screen) {
		this.url = restUrl;
		this.jsonObj = jsonObj;
		this.screen = screen;
		this.params = new HashMap();
		this.headers = new HashMap();
	}

	/**
	 * Method to return the response received from the web service.
	 * 
	 * @return the response string.
	 */
	public String getResponse() {
		return this.response;
	}

	/**
	 * Method to return the response error if received from the web service.
	 * 
	 * @return
	 */
	public String getErrorMsg() {
		return this.responsePhrase;
	}

	/**
	 * Method to return the response code received from the server.
	 * 
	 * @return
	 */
	public int getResponseCode() {
		return this.respCode;
	}

	/**
	 * Method to add request parameters/fields for the web service call.
	 * 
	 * @param key
	 *            :Name of param
	 * @param value
	 *            :Value of the corresponding param
	 **/
	public void addParam(final String key, final String value) {
		this.params.put(key, value);
	}

	/**
	 * Method to add header for the web service call.
	 * 
	 * @param key
	 *            :Name of header
	 * @param value
	 *            :Value of the corresponding header
	 */
	public void addHeader(final String key, final int value) {
		this.headers.put(key, String.valueOf(value));
	}

	public void addHeader(final String key, final String value) {
		this.headers.put(key, value);
	}

	/**
	 * Method to build the query string from the parameters added to the
	 * object.
	 * 
	 * @throws UnsupportedEncodingException
	 */
	public String buildParams() throws UnsupportedEncodingException {
		// An empty map yields just "?", so the URL always ends with a query marker. Values are
		// UTF-8 URL-encoded; keys are not.
		Iterator it = params.entrySet().iterator();
		String res = "?";
		while (it.hasNext()) {
			String add = "";
			Map.Entry pairs = (Map.Entry) it.next();
			add = pairs.getKey() + "="
					+ URLEncoder.encode((String) pairs.getValue(), "UTF-8");
			if (res.length() > 1) {
				res = res + "&";
			}
			res = res + add;
		}
		return res;
	}

	/**
	 * Reads the whole stream as UTF-8 text.
	 * 
	 * @param in
	 *            the input
	 * @return the string
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public String convertStreamToString(final InputStream in)
			throws IOException {
		// A null stream gives "". The stream is closed in finally, and an IOException from reading
		// still propagates after the close.
		String re = "";
		if (in != null) {
			Writer writer = new StringWriter();

			char[] buffer = new char[1024];
			try {
				Reader reader = new BufferedReader(new InputStreamReader(in,
						"UTF-8"));
				int n;
				while ((n = reader.read(buffer)) != -1) {
					writer.write(buffer, 0, n);
				}
			} catch (UnsupportedEncodingException ue) {
				ue.printStackTrace();
			} finally {
				in.close();
			}
			re = writer.toString();
		}
		return re;
	}

	/**
	 * Performs the HTTP Post request
	 * 
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public void sendHttpPost() throws ClientProtocolException, IOException {

		// Params go into both the query string and the body. Each setEntity replaces the previous
		// one, so the body is a single param's value.
		HttpPost httpPostRequest = new HttpPost(this.url + buildParams());
		StringEntity se;
		HttpParams httpParams = new BasicHttpParams();
		Map.Entry header;
		Iterator it = headers.entrySet().iterator();
		Iterator itP = params.entrySet().iterator();
		while (it.hasNext()) {
			header = (Map.Entry) it.next();
			httpPostRequest.addHeader((String) header.getKey(),
					(String) header.getValue());
		}

		while (itP.hasNext()) {
			header = (Map.Entry) itP.next();
			se = new StringEntity((String) header.getValue());
			httpPostRequest.setEntity(se);
		}

		// 30-second connect and read timeouts. Here a timeout or any failure propagates out of
		// this method as an exception.
		HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
		HttpConnectionParams.setSoTimeout(httpParams, 30000);
		httpPostRequest.setParams(httpParams);
		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse httpResponse = httpClient.execute(httpPostRequest);
		this.respCode = httpResponse.getStatusLine().getStatusCode();
		this.responsePhrase = httpResponse.getStatusLine().getReasonPhrase();

		HttpEntity httpEntity = httpResponse.getEntity();

		if (httpEntity != null) {
			InputStream inputStream = httpEntity.getContent();
			this.response = convertStreamToString(inputStream);
			// The screen is always told the action is "Login", whatever the URL, and it must be
			// non-null. The stream has already been closed by convertStreamToString.
			screen.update("Login", this.response, false);
			inputStream.close();
		}

	}

	/**
	 * Params are sent only as the body, with no query string. Failures never propagate: any
	 * exception returns "Error=" + message, e.g. "Error=null" when there is no message. Without an
	 * entity, the previous response value is returned, which is null on first use.
	 */
	public String getHttpPostReponse() throws ClientProtocolException,
			IOException {

		HttpPost httpPostRequest = new HttpPost(this.url);
		StringEntity se;
		HttpParams httpParams = new BasicHttpParams();
		Map.Entry header;
		Iterator it = headers.entrySet().iterator();
		Iterator itP = params.entrySet().iterator();
		while (it.hasNext()) {
			header = (Map.Entry) it.next();
			httpPostRequest.addHeader((String) header.getKey(),
					(String) header.getValue());
		}

		while (itP.hasNext()) {
			header = (Map.Entry) itP.next();
			se = new StringEntity((String) header.getValue());
			httpPostRequest.setEntity(se);
		}

		HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
		HttpConnectionParams.setSoTimeout(httpParams, 30000);
		httpPostRequest.setParams(httpParams);
		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse httpResponse;
		try {
			boolean t = false;
			// Only GetTaskList and GetMobileMasterData calls record timing.
			if (httpPostRequest.getURI().toString().contains("GetTaskList")
					|| httpPostRequest.getURI().toString()
							.contains("GetMobileMasterData")) {
				t = true;
			}

			Date requestTime = null, responseTime;

			if (t) {
				requestTime = new Date();
				System.out.println(t);
			}
			MLog.d("  Before URL ", this.url);
			httpResponse = httpClient.execute(httpPostRequest);
			MLog.d("  After Response ", "");
			if (t) {
				responseTime = new Date();
				// The stored value is the response's wall-clock time in epoch milliseconds.
				long secondCalculationDiff = responseTime.getTime();
				AppData.secondCalculationDiffForResponse = secondCalculationDiff;
				System.out.println(t);
			}

			// taskListTime is updated after every completed execute, for any URL or status code.
			Time tsnow = new Time();
			tsnow.setToNow();

			AppData.taskListTime = Helper.convertToDate(tsnow);

			this.respCode = httpResponse.getStatusLine().getStatusCode();
			this.responsePhrase = httpResponse.getStatusLine()
					.getReasonPhrase();

			HttpEntity httpEntity = httpResponse.getEntity();

			if (httpEntity != null) {
				InputStream inputStream = httpEntity.getContent();
				this.response = convertStreamToString(inputStream);
				inputStream.close();
			}
		} catch (Exception e) {
			this.response = e.getMessage();
			e.printStackTrace();
			return "Error=" + this.response;
		}
		return this.response;
	}

	/**
	 * Gets the http post image reponse.
	 * 
	 * @return the http post image reponse
	 * @throws ClientProtocolException
	 *             the client protocol exception
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public Bitmap getHttpPostImageReponse() throws ClientProtocolException,
			IOException {

		// Image variant: params go in both the query string and the body, as in sendHttpPost.
		HttpPost httpPostRequest = new HttpPost(this.url + buildParams());
		StringEntity se;
		HttpParams httpParams = new BasicHttpParams();
		Map.Entry header;
		Iterator it = headers.entrySet().iterator();
		Iterator itP = params.entrySet().iterator();
		while (it.hasNext()) {
			header = (Map.Entry) it.next();
			httpPostRequest.addHeader((String) header.getKey(),
					(String) header.getValue());
		}

		while (itP.hasNext()) {
			header = (Map.Entry) itP.next();
			se = new StringEntity((String) header.getValue());
			httpPostRequest.setEntity(se);
		}

		HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
		HttpConnectionParams.setSoTimeout(httpParams, 30000);
		httpPostRequest.setParams(httpParams);
		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse httpResponse;
		try {

			boolean t = false;
			if (httpPostRequest.getURI().toString().contains("GetTaskList")
					|| httpPostRequest.getURI().toString()
							.contains("GetMobileMasterData")) {
				t = true;
			}

			Date requestTime = null, responseTime;

			if (t) {
				requestTime = new Date();
				System.out.println(t);
			}
			httpResponse = httpClient.execute(httpPostRequest);
			if (t) {
				responseTime = new Date();
				// Stores request time minus response time. For example, a request at 1000 ms and a
				// response at 1250 ms store -250.
				long secondCalculationDiff = requestTime.getTime()
						- responseTime.getTime();
				AppData.secondCalculationDiffForResponse = secondCalculationDiff;
				System.out.println(t);
			}

			Time tsnow = new Time();
			tsnow.setToNow();

			AppData.taskListTime = Helper.convertToDate(tsnow);

			this.respCode = httpResponse.getStatusLine().getStatusCode();
			this.responsePhrase = httpResponse.getStatusLine()
					.getReasonPhrase();

			HttpEntity httpEntity = httpResponse.getEntity();

			if (httpEntity != null) {
				InputStream inputStream = httpEntity.getContent();
				BufferedInputStream bis = new BufferedInputStream(inputStream);
				// decodeStream yields null when the bytes are not an image.
				Bitmap bImage = BitmapFactory.decodeStream(bis);
				bis.close();
				inputStream.close();
				return bImage;
			}
		} catch (Exception e) {
			// A null return can mean a failure or no entity. After a failure, getResponse() holds
			// the "Error=" text.
			this.response = "Error=" + e.getMessage();
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Method to perform the web service call with the specified parameters and
	 * store the response.
	 * 
	 * @param method
	 *            :An int value representing POST or GET method
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public void callWebService(final int method) throws IllegalStateException,
			ClientProtocolException, IOException {

		Map.Entry header;
		// Matches the POST and GET constants; any other value does nothing.
		switch (method) {
		case POST:
			this.sendHttpPost();
			break;
		case GET:
			HttpGet request = new HttpGet(this.url + buildParams());
			Iterator it = headers.entrySet().iterator();
			while (it.hasNext()) {
				header = (Map.Entry) it.next();
				request.addHeader((String) header.getKey(),
						(String) header.getValue());
			}
			HttpClient client = new DefaultHttpClient();
			HttpResponse resp = client.execute(request);
			this.respCode = resp.getStatusLine().getStatusCode();
			this.responsePhrase = resp.getStatusLine().getReasonPhrase();

			HttpEntity responseEntity = resp.getEntity();
			if (responseEntity != null) {
				InputStream instream = responseEntity.getContent();
				this.response = this.convertStreamToString(instream);
				// Replaces the outer characters with braces, so ["a":1] becomes {"a":1}. A body
				// shorter than two characters throws StringIndexOutOfBoundsException.
				this.response = this.response.substring(1,
						response.length() - 1);
				this.response = "{" + this.response + "}";
				instream.close();
			}
			break;
		}
	}

	/**
	 * Creates the JSONArray object from the response string.
	 * 
	 * @throws JSONException
	 */
	public void createObjectJson() throws JSONException {

		// Throws JSONException unless response holds JSON array text.
		this.recvObj = new JSONArray(this.response);
	}
}
