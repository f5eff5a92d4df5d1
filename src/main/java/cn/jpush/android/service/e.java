/*
 * Handles one DownloadService job's callbacks: failure, progress and completion. Failure and
 * completion update flags on the service's current record d, report a numeric status through
 * helpers.k.a, set w and pass the record back through the service's synthetic accessors; progress
 * only logs and, unless silent, forwards the counts to c.a.
 */
package cn.jpush.android.service;

import cn.jpush.android.data.s;
import cn.jpush.android.util.ae;

final class e implements d {
	private static final String[] z;

	final DownloadService c;

	final boolean a;

	/**
	 * Id used both to cancel through c.c on failure and as the what code of the delayed message
	 * posted on completion.
	 */
	final int b_3;

	e(DownloadService service, boolean silent, int notificationId) {
		c = service;
		a = silent;
		b_3 = notificationId;
	}

	@Override
	public final void a(int errorCode) {
		c.c.cancel(b_3);

		// Only codes accepted by b.a set v and send the extra 1011 and 1022 reports.
		if (b.a(errorCode)) {
			c.d.v = true;
			cn.jpush.android.helpers.k.a(c.d.c, 1011, c);

			// Stays empty when the record is not an i, because the failed cast is caught and
			// ignored.
			String localFile = "";
			try {
				localFile = ((cn.jpush.android.data.i) c.d).K;
			} catch (Exception ignored) {
			}
			cn.jpush.android.helpers.k.a(c.d.c, 1022, cn.jpush.android.util.b.b(c, localFile), c);
		}

		c.d.w = true;
		DownloadService.access$3900(c, b_3, c.d, errorCode);
	}

	@Override
	public final void a(long recvLen, long total) {
		// Percent is recvLen over total times 100 as a float, truncated: 512 of 2048 bytes gives
		// 25.
		new StringBuilder(z[1]).append((int) ((float) recvLen / total * 100)).append(z[0]).append(recvLen).append(
				z[2]).append(total);
		ae.b();

		if (!a) {
			c.a(c.d, b_3, recvLen, total);
		}
	}

	@Override
	public final void a(String fileDir, boolean cancel) {
		c.d.x = true;

		DownloadService.a.remove(c.d);

		// Starts at 1001; an e() record keeps 1001 and just gets its path in C.
		int flag = 1001;
		if (c.d.a()) {
			cn.jpush.android.data.i r = (cn.jpush.android.data.i) c.d;
			r.P = fileDir;
			r.Q = false;

			// If h.a accepts G and H, the code becomes 1003 and Q true; otherwise Q stays false.
			if (cn.jpush.android.helpers.h.a(r.G, r.H, c)) {
				flag = 1003;
				r.Q = true;
			}
		} else if (c.d.b()) {
			((s) c.d).I = fileDir;
			flag = 1004;
		} else if (c.d.e()) {
			c.d.C = fileDir;
		}
		// A cancelled completion overrides whichever code was chosen above with 1013.
		if (cancel) {
			flag = 1013;
		}
		cn.jpush.android.helpers.k.a(c.d.c, flag, c);

		// e() records get no delayed message; others post b_3 to n_2 after 500 ms.
		if (!c.d.e()) {
			c.n_2.sendEmptyMessageDelayed(b_3, 500);
		}

		c.d.w = true;
		DownloadService.access$4000(c, c.d);
	}

	// Decodes the string table with a rotating five-byte XOR key.
	static {
		String[] localStrings = new String[3];
		String encoded = "";
		int mode = -1;
		int index = 0;
		decode: while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos;
			int decoding;
			if (length <= 1) {
				pos = 0;
				decoding = 1;
			} else {
				pos = 0;
				decoding = 0;
			}
			while (true) {
				if (decoding != 0) {
					int keyPos = pos;
					while (true) {
						char ch = chars[pos];
						int key;
						switch (keyPos % 5) {
							case 0:
								key = 66;
								break;
							case 1:
								key = 63;
								break;
							case 2:
								key = 32;
								break;
							case 3:
								key = 8;
								break;
							default:
								key = 65;
								break;
						}
						chars[pos] = (char) (ch ^ key);
						keyPos++;
						if (length != 0) {
							break;
						}
						pos = length;
					}
					pos = keyPos;
					decoding = 0;
					continue;
				}
				if (length <= pos) {
					String decoded = new String(chars).intern();
					switch (mode) {
						case 0:
							localStrings[index] = decoded;
							index = 2;
							encoded = "";
							mode = 1;
							break;
						case 1:
							localStrings[index] = decoded;
							z = localStrings;
							break decode;
						default:
							localStrings[index] = decoded;
							encoded = "";
							mode = 0;
							index = 1;
							break;
					}
					break;
				}
				decoding = 1;
			}
		}
	}
}
