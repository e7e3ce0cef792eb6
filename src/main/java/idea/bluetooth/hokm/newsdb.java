package idea.bluetooth.hokm;

import anywheresoftware.b4a.BA;

public class newsdb {
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public android.database.sqlite.SQLiteDatabase _sql = null;

public boolean IsInitialized() {
    return ba != null;
}
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
// the news table ships in the news.db asset
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"news.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"news.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"news.db");
 };
_sql = android.database.sqlite.SQLiteDatabase.openDatabase(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/news.db",null,android.database.sqlite.SQLiteDatabase.OPEN_READWRITE);
return "";
}
public boolean  _find_news_id(String _id) throws Exception{
android.database.Cursor _cur = null;
boolean _found = false;
_cur = _sql.rawQuery("SELECT id FROM news WHERE id = ?",new String[]{_id});
_found = _cur.getCount()>0;
_cur.close();
return _found;
}
public String  _add_news(String _id,String _title,String _text,String _link) throws Exception{
_sql.execSQL("INSERT INTO news (id, title, text, link) VALUES (?, ?, ?, ?)",new Object[]{_id,_title,_text,_link});
return "";
}
}
