// Stand-in for B4A's OkHttp library wrapper (anywheresoftware.b4h.okhttp.OkHttpClientWrapper), handing the requests on
// to OkHttp. Execute raises eventName_responsesuccess (response, taskId) or eventName_responseerror (response, reason,
// statusCode, taskId); GetAsynchronously streams the body and raises eventName_streamfinish (success, taskId).
package anywheresoftware.b4h.okhttp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpClientWrapper {
	private OkHttpClient client;
	private String eventName;

	public void Initialize(String eventName) {
		client = new OkHttpClient();
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public boolean Execute(final BA ba, OkHttpRequest request, final int taskId) {
		client.newCall(request.builder.build()).enqueue(new Callback() {
			public void onFailure(Call call, IOException e) {
				raise(ba, eventName + "_responseerror", new OkHttpResponse(null), e.toString(), -1, taskId);
			}

			public void onResponse(Call call, Response response) throws IOException {
				if (response.isSuccessful())
					raise(ba, eventName + "_responsesuccess", new OkHttpResponse(response), taskId);
				else
					raise(ba, eventName + "_responseerror", new OkHttpResponse(response), response.body().string(), response.code(), taskId);
			}
		});
		return true;
	}

	private static void raise(BA ba, String event, Object... params) {
		ba.raiseEventFromDifferentThread(null, null, 0, event, false, params);
	}

	public static class OkHttpRequest {
		Request.Builder builder;

		public void InitializeGet(String url) {
			builder = new Request.Builder().url(url);
		}

		public void InitializePost2(String url, byte[] data) {
			builder = new Request.Builder().url(url).post(RequestBody.create(data, MediaType.get("application/x-www-form-urlencoded")));
		}
	}

	public static class OkHttpResponse {
		private final Response response;

		OkHttpResponse(Response response) {
			this.response = response;
		}

		/** copies the body to out on another thread, closing out when asked */
		public void GetAsynchronously(final BA ba, String eventName, final OutputStream out, final boolean closeOutput, final int taskId) {
			final String event = eventName.toLowerCase(BA.cul) + "_streamfinish";
			new Thread(new Runnable() {
				public void run() {
					boolean success = true;
					try (InputStream in = response.body().byteStream(); OutputStream toClose = closeOutput ? out : null) {
						in.transferTo(out);
					} catch (IOException e) {
						success = false;
					}
					raise(ba, event, success, taskId);
				}
			}).start();
		}
	}
}
