/*
 * Keeps a single Token encrypted in one row. saveTokenData clears the table, serializes the token
 * to JSON and encrypts it with AES in CBC mode under a key built from a fixed prefix and the save
 * time. It then stores the Base64 of IV plus ciphertext together with that time. getTokenData
 * reverses these steps from the stored time and text, and getToken reads the first row.
 */
package de.galveno.egmmobil.lib.data;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.orm.SugarRecord;
import unnamed.StringOps;
import unnamed.Token;
import com.orm.dsl.Table;

@Table
public class TokenDataPersistence extends SugarRecord {

    private String token_data;
    /**
     * Save time in whole seconds as a decimal string. It is part of the key, so it must stay with
     * token_data for decryption to work.
     */
    private String timestamp;

    public static Token getToken() {
        // saveTokenData deletes all rows before saving, so normally at most one row exists.
        List<TokenDataPersistence> tokenDataPersistenceList = listAll(TokenDataPersistence.class);
        if(tokenDataPersistenceList.size() > 0) {
            return tokenDataPersistenceList.get(0).getTokenData();
        }
        return null;
    }

    public Token getTokenData() {
        // Both columns are needed: the timestamp rebuilds the key and token_data holds IV and
        // ciphertext.
        if (!TextUtils.isEmpty(token_data) && !TextUtils.isEmpty(timestamp)) {
            String key = StringOps.combine("XXXXXX", timestamp);
            byte[] data = key.getBytes(Charset.forName("UTF-8"));
            String toDecrypt = token_data;

            final byte[] byteEncAndIv = Base64.decode(toDecrypt, Base64.DEFAULT);
            String decryptedString = null;
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // The AES block size is 16 bytes, which is also the IV length that saveTokenData
                // writes in front of the ciphertext.
                int ivSize = cipher.getBlockSize();

                // AES accepts only 16, 24 or 32 key bytes; any other length fails in cipher.init
                // with InvalidKeyException.
                SecretKeySpec secretKey = new SecretKeySpec(data, "AES");

                // Extrahiere IV.
                byte[] iv = new byte[ivSize];
                System.arraycopy(byteEncAndIv, 0, iv, 0, iv.length);
                IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

                // Extrahiere Verschlüsselte Daten.
                int encryptedSize = byteEncAndIv.length - ivSize;
                byte[] encryptedBytes = new byte[encryptedSize];
                System.arraycopy(byteEncAndIv, ivSize, encryptedBytes, 0, encryptedSize);

                // Entschlüssle
                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);

                // A wrong key or corrupt data usually fails here with BadPaddingException. That
                // exception is swallowed, so the method returns null instead of throwing.
                byte[] decrypedBytes = cipher.doFinal(encryptedBytes);
                decryptedString = new String(decrypedBytes, Charset.forName("UTF-8"));
            } catch (final InvalidKeyException e) {
                throw new IllegalArgumentException("key argument does not contain a valid AES key");
            } catch (final BadPaddingException e) {
                // Entschlüsselung fehlgeschlagen, es wird kein Token geliefert
            } catch (final GeneralSecurityException e) {
                throw new IllegalStateException("Unexpected exception during decryption", e);
            }

            // Missing or empty plaintext means no token, and the method falls through to null.
            if(!TextUtils.isEmpty(decryptedString)) {
                Gson gson = new Gson();

                Token token = (Token) gson.fromJson(decryptedString, Token.class);
                if(token != null) {
                    return token;
                }
            }
        }
        return null;
    }

    public void saveTokenData(Token token) {
        // Clears earlier tokens first, so getToken, which takes the first row, finds this one.
        TokenDataPersistence.deleteAll(TokenDataPersistence.class);
        // Dividing by 1000 keeps whole seconds, e.g. 123456789 ms becomes "123456"; getTokenData
        // needs this exact string to rebuild the key.
        timestamp = Long.valueOf(System.currentTimeMillis()/1000).toString();
        Gson gson = new Gson();
        String toEncrypt = gson.toJson(token);

        String key = StringOps.combine("XXXXXX", timestamp);
        byte[] data = key.getBytes(Charset.forName("UTF-8"));
        byte[] message = toEncrypt.getBytes(Charset.forName("UTF-8"));

        byte[] byteCipherText;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            int ivSize = cipher.getBlockSize();

            SecretKeySpec secretKey = new SecretKeySpec(data, "AES");

            // Erzeuge einen initialization Vector
            byte[] iv = new byte[ivSize];

            // A fresh random IV per save makes equal tokens encrypt differently. The IV is stored
            // in clear ahead of the ciphertext because decryption needs it.
            SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
            sr.nextBytes(iv);

            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

            // Verschlüssele
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
            // PKCS5 padding rounds up to whole blocks: 100 bytes of JSON give 112 bytes of
            // ciphertext, and with the 16-byte IV 128 bytes are Base64-encoded.
            byteCipherText = cipher.doFinal(message);

            // Hänge initialization vector vor den verschlüsselten String

            byte[] messageAndIv = new byte[iv.length + byteCipherText.length];
            System.arraycopy(iv, 0, messageAndIv, 0, iv.length);
            System.arraycopy(byteCipherText, 0, messageAndIv, iv.length, byteCipherText.length);
            byteCipherText = messageAndIv;

        } catch (final InvalidKeyException e){
            throw new IllegalArgumentException("key argument does not contain a valid AES key: " + e.getMessage());
        } catch (final GeneralSecurityException e) {
            throw new IllegalStateException("Unexpected exception during encryption", e);
        }
        token_data = Base64.encodeToString(byteCipherText, Base64.DEFAULT);


        // Saves only when encoding produced text; the old rows are already deleted at this point.
        if( ! TextUtils.isEmpty(token_data)) {
            super.save();
        }
    }


}
