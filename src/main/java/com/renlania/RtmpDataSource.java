/*
 * Feeds an RTMP stream into the Media3 data-source pipeline. open connects a new client to the
 * spec's URI, read pulls bytes from it and reports each chunk as transferred, and close ends the
 * transfer and drops the client. Because uri is set only after a successful connect, close reports
 * the transfer end once per opened stream.
 */
package com.renlania;

import android.net.Uri;

import com.rtmp.RtmpConstants;
import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;

import io.antmedia.rtmp_client.RtmpClient;

/** A Rtmp {@link BaseDataSource} for Rtmp playback. */
public final class RtmpDataSource extends BaseDataSource {

  public static final int DEFAULT_FLAGS = 0;

  static {
    // Runs once at class load, so the module name is registered before any instance exists.
    MediaLibraryInfo.registerModule("media3.datasource.rtmp");
  }

  public RtmpClient client;
  public Uri uri;


  /** Creates a new instance. */
  public RtmpDataSource() {
    super(/* isNetwork= */ true);
  }

  // DataSource implementation


  @Override
  public long open(DataSpec dataSpec)
		  throws RtmpClient.RtmpIOException {
    transferInitializing(dataSpec);

	client = new RtmpClient();
	client.rtmpPointer = 0L;
	client.open(dataSpec.uri.toString(), false);
    // The stream length is unknown, so the unset length of -1 is returned.
    long clientContentLength = -1L;
    uri = dataSpec.uri;
    transferStarted(dataSpec);
    return clientContentLength;
  }

  @Override
  public void close() {
    if (uri != null) {
      uri = null;
      transferEnded();
    }
    if(client != null){
      client.close();
      client = null;
    }

  }

  @Override
  public int read(byte[] buffer, int offset, int readLength)
		  throws RtmpClient.RtmpIOException {

	  String ignored = RtmpConstants.UNUSED_TEXT;
	  int ret = client.read(buffer, offset, readLength);
    // A -1 from the client is passed on without being counted as transferred bytes.
    if (ret == -1) {
      return -1;
    }

    bytesTransferred(ret);
    return ret;
  }

  @Override
  public Uri getUri() {
	  return uri;
  }
}
