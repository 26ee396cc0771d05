/*
 * Implements SecretStore with files private to the app, using each ID directly as a file name in
 * the context's file directory. verifySecret does not check content: it moves a record to a backup
 * name and replaces any file already there. generatePassword returns the chars given to the
 * constructor, which TokenSynchronizer uses as the session password.
 */
package hr.telleza.android.security;

import android.content.Context;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;

public final class TokenFileStore implements SecretStore {
	private SecureCharArray key;
	
	public TokenFileStore(char[] key) throws TokenException{
		this.key=SecureCharArray.fromChars(key);
	}
	
    @Override
    public final void saveSecret(byte[] token, String tokenId, Context ctx) throws TokenException {

        BufferedOutputStream bos=null;
        try {
            // MODE_PRIVATE replaces any earlier content of the file.
            bos=new BufferedOutputStream(ctx.openFileOutput(tokenId, Context.MODE_PRIVATE));
            bos.write(token, 0, token.length);
            bos.flush();
            bos.close();
        } catch (Exception ex) {
            throw new TokenException(-1,ex);
        } finally {
            // Closes the stream if writing failed midway; after a successful write the second
            // close has no effect.
            if (bos != null) try { bos.close(); } catch (java.io.IOException e) {}
        }
    }

    @Override
    public final boolean removeSecret(String tokenId, Context ctx) throws TokenException {
        try {

            // Returns false when no such file exists.
            return ctx.deleteFile(tokenId);
        } catch (Exception ex) {
            throw new TokenException(-1,ex);
        }
    }

    @Override
    public final boolean hasSecret(String tokenId, Context ctx) {

        try {
            // A record counts as present when it can be opened and read without an exception; the
            // bytes read are thrown away.
            this.loadSecret(tokenId,ctx);
            return true;
        } catch (Exception ex) {

        }

        return false;
    }

    @Override
    public final boolean verifySecret(String tokenId, String backupId, Context ctx) {
        if (!hasSecret(tokenId,ctx)) {
            return false;
        }
        try {
            File toToken = ctx.getFileStreamPath(tokenId);
            // getFileStreamPath points to the same directory that openFileOutput writes to, so the
            // backup is placed next to the record.
            File toBackup=new File(toToken.getParent(), backupId);
            if (toBackup.exists()){
                // Any old backup is deleted first so the rename can take its place.
                ctx.deleteFile(backupId);
            }
            // The result is decided by the existence check and by exceptions; the boolean from
            // renameTo does not change it.
            toToken.renameTo(toBackup);
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    @Override
    public final byte[] loadSecret(String tokenId, Context ctx) throws TokenException {
        BufferedInputStream bis=null;
        byte[] bytes=null;
        try {
            bis=new BufferedInputStream(ctx.openFileInput(tokenId));
            // The array is sized from what available() reports after opening, and one read call
            // fills it.
            int len=bis.available();
            bytes=new byte[len];
            bis.read(bytes, 0, len);
        } catch (Exception ex) {
            throw new TokenException(-1,ex);
        } finally {
            if (bis != null) try { bis.close(); } catch (java.io.IOException e) {}
        }
        return bytes;
    }

    @Override
    public final char[] generatePassword() throws TokenException {
     return key.getChars();
    }
    
    
}
