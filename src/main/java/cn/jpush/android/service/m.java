/*
 * Runs the push service's work on the handler thread by switching on message codes and calling
 * into PushService, its helpers and its f field. The service is held weakly, so once it is
 * collected any message is logged and dropped instead of running. Some codes only reschedule
 * others: 1006 and 1007 feed the delayed 1011 and 1010 messages, which then do the actual work.
 * The 73xx codes pass a long read from each message's data bundle under the key z[1].
 */
package cn.jpush.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.helpers.ConnectingHelper;
import cn.jpush.android.util.ae;

import java.lang.ref.WeakReference;

final class m extends Handler {
	private static final String[] z;
	/**
	 * Weak so pending messages in this handler do not keep the service object alive.
	 */
	private final WeakReference<PushService> a_3;

	public m(PushService service) {
		a_3 = new WeakReference<PushService>(service);
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		new StringBuilder(z[2]).append(msg.toString());
		ae.a();

		PushService service = a_3.get();
		if (service == null) {
			ae.d();
			return;
		}

		Context context = service.getApplicationContext();
		switch (msg.what) {
			case 1022:
				PushService.access$4500(service);
				break;
			case 1031:
				cn.jpush.android.util.b.k(service.getApplicationContext());
				break;
			case 1002:
				cn.jpush.android.helpers.k.a(context, true, PushService.b_3, PushService.d_3, PushService.c_3);
				break;
			// Stops the service, runs util.b.k and broadcasts the connection change with a.b; 1003
			// below only stops the service.
			case 1001:
				ae.b();
				service.stopSelf();
				cn.jpush.android.util.b.k(service.getApplicationContext());
				ConnectingHelper.sendConnectionChanged(context, a.b);
				break;
			case 1003:
				service.stopSelf();
				break;
			// 1005 and 1004 share access$4200 and differ only in the boolean passed.
			case 1005:
				PushService.access$4200(service, false);
				break;
			case 1004:
				PushService.access$4200(service, true);
				break;
			// Debounces: each 1006 drops any pending 1011 and 1010 and restarts the 3 second
			// timer, so three 1006 messages one second apart lead to a single service.b() call
			// about 3 seconds after the last.
			case 1006:
				removeMessages(1011);
				removeMessages(1010);
				sendEmptyMessageDelayed(1011, 3000L);
				break;
			// Schedules 1010 after 200 ms; a 1006 arriving within that window cancels it.
			case 1007:
				sendEmptyMessageDelayed(1010, 200L);
				break;
			case 1010:
				PushService.access$4100(service, service.g);
				break;
			case 1011:
				service.b();
				break;
			// Messages 1009, 7403 and 7404 need service.f; when it is null they are logged and
			// dropped.
			case 1009: {
				if (service.f == null) {
					ae.d();
				} else {
					service.f.a(k.a.get(), (cn.jpush.a.a.a.g) msg.obj);
				}
				break;
			}
			case 7306:
				PushService.access$4000(service, msg.getData().getLong(z[1]), msg.arg2);
				break;
			case 7303:
				PushService.access$4600(service, msg.getData().getLong(z[1]));
				break;
			case 7403:
				if (service.f == null) {
					ae.d();
				} else {
					service.f.b((Long) msg.obj);
				}
				break;
			case 7404:
				if (service.f == null) {
					ae.d();
				} else {
					service.f.a((Long) msg.obj);
				}
				break;
			case 7304:
				PushService.access$3900(service, msg.getData().getLong(z[1]));
				break;
			case 7301:
				PushService.access$4400(service, msg.getData().getLong(z[1]));
				break;
			// Clears the shared k.b_3 flag without touching the service.
			case 7307:
				k.b_3.set(false);
				break;
			default:
				new StringBuilder(z[0]).append(msg.what);
				ae.a();
				break;
		}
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
								key = 69;
								break;
							case 1:
								key = 82;
								break;
							case 2:
								key = 52;
								break;
							case 3:
								key = 50;
								break;
							default:
								key = 84;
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
