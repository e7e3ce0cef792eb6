package idea.bluetooth.hokm;


public class get_price_service extends  android.app.Service{
    public static Class<?> getObject() {
        return get_price_service.class;
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
