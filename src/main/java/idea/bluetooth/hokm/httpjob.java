package idea.bluetooth.hokm;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

public class httpjob {
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _tag = "";
public OkHttpClientWrapper _hc = null;

public boolean IsInitialized() {
    return ba != null;
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = new BA(_ba, this, null, "idea.bluetooth.hokm.httpjob");
_jobname = _name;
_target = _targetmodule;
_hc = new OkHttpClientWrapper();
_hc.Initialize("hc");
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
OkHttpClientWrapper.OkHttpRequest _req = null;
_req = new OkHttpClientWrapper.OkHttpRequest();
_req.InitializePost2(_link,_text.getBytes("UTF8"));
_hc.Execute(ba,_req,(int) (1));
return "";
}
public String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_jobname,anywheresoftware.b4a.keywords.Common.False);
_response.GetAsynchronously(ba,"response",_out.getObject(),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
public String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
_complete(anywheresoftware.b4a.keywords.Common.False,_reason);
return "";
}
public String  _response_streamfinish(boolean _succ,int _taskid) throws Exception{
_complete(_succ,"");
return "";
}
public String  _complete(boolean _succ,String _reason) throws Exception{
_success = _succ;
_errormessage = _reason;
// the target module gets JobDone(job) once the request has ended
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,"JobDone",this);
return "";
}
public String  _getstring() throws Exception{
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_jobname);
}
}
