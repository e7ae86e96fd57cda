package com.selnolor.helper;

import android.util.Base64;

import java.security.Key;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class TrippleDes {

	private static final String ALGORITHM = "AES";

	/**
	 * Encrypt a text with AES using the given key.
	 *
	 * @param valueToEnc The original unencrypted text
	 * @param keyString The key 
	 * @return The encrypted text, Base64 encoded
	 * @throws Exception
	 */
	public static String encrypt(String valueToEnc, String keyString) throws Exception {
		String encryptedValue="";
		if(valueToEnc.equals(""))
		{
			encryptedValue = "ZWCJy7y4QAeZsxHpzyfX4Q==";
		}
		else
		{
			Key key = generateKey(keyString.getBytes());
			Cipher c = Cipher.getInstance(ALGORITHM);
			c.init(Cipher.ENCRYPT_MODE, key);
			byte[] encValue = c.doFinal(valueToEnc.getBytes());
			encryptedValue=new String(Base64.encode(encValue,Base64.DEFAULT));
		}
		
		return encryptedValue;
	}
	
	/**
	 * Build a 16 byte AES key from the password bytes, zero padded or truncated.
	 */
	private static Key generateKey(byte[] password) throws Exception {
		byte[] keyValue=new byte[16];
		Arrays.fill(keyValue, (byte)0);
		byte[] passwordBytes = password;
		int key_length=keyValue.length;
		int pw_length=passwordBytes.length;
		System.arraycopy(passwordBytes, 0, keyValue, 0, pw_length<key_length?pw_length:key_length);
		SecretKey key = new SecretKeySpec(keyValue, ALGORITHM);
		return key;
	}
	/**
	 * Decrypt a Base64 encoded text with AES using the given key.
	 *
	 * @param text The encrypted text
	 * @param keyString The key 
	 * @return The unencrypted text
	 * @throws Exception
	 */
	public static String decrypt(String text, String keyString) throws Exception {

		String decryptedValue = "";
		if (!(text.equals("") || text.equals("ZWCJy7y4QAeZsxHpzyfX4Q=="))) {
			Key key = generateKey(keyString.getBytes());
			Cipher c = Cipher.getInstance(ALGORITHM);
			c.init(Cipher.DECRYPT_MODE, key);
			byte[] decorded = Base64.decode(text, Base64.DEFAULT);
			byte[] decValue = c.doFinal(decorded);
			decryptedValue = new String(decValue);
		}
		return decryptedValue;
	}
}
