/*
 * Shows a vertical list on a ScrollView. Each added view is wrapped in its own panel, and each
 * panel is stacked directly under the previous one. The item values are kept in _items at the same
 * index as the panels. _designercreateview puts the ScrollView inside the base view, and
 * _initialize stores the callback target and the event prefix. Taps and scroll changes come back
 * through _panel_click and _sv_scrollchanged. When _headerview is initialized, _updateheader
 * shrinks it as the list scrolls and moves and resizes _mbase to match. The callback learns of
 * item clicks and header size changes only if it defines the prefixed subs.
 */
package receitas.pizza.id;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class customlistview extends B4AClass.ImplB4AClass{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "receitas.pizza.id.customlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals").invoke(this);
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _mbase = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _headerview = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public String _meventname = "";
public Object _mcallback = null;
/**
 * Height shared by the header and the list; _resize sets it and _updateheader splits it.
 */
public int _mheight = 0;
public int _headertop = 0;
/**
 * The unshrunk header height, 0 until _resize records it; while it is 0, _updateheader does
 * nothing.
 */
public int _headerfullheight = 0;
/**
 * Running sum of the row heights, which is also the y position of the next row.
 */
public int _contentheight = 0;
public receitas.pizza.id.main _main = null;
public receitas.pizza.id.starter _starter = null;
public receitas.pizza.id.firebasemessaging _firebasemessaging = null;
public String  _add(anywheresoftware.b4a.objects.B4XViewWrapper _v,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _h = 0;
_h = _v.getHeight();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"Panel");
// The tag is the row's index, read back by _panel_click to look up the value.
_p.setTag((Object)(_items.getSize()));
// Rows are placed at _contentheight. Views 100 and 60 high put the second row at y=100 and make
// the panel 160 high.
_sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_contentheight,_sv.getWidth(),_h);
_p.AddView((android.view.View)(_v.getObject()),(int) (0),(int) (0),_sv.getWidth(),_h);
_items.Add(_value);
_contentheight = (int) (_contentheight+_h);
// Growing the inner panel is what lets the ScrollView scroll down to the new row.
_sv.getPanel().setHeight(_contentheight);
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _asview() throws Exception{
return _mbase;
}
public String  _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_headerview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_meventname = "";
_mcallback = new Object();
_mheight = 0;
_headertop = 0;
_headerfullheight = 0;
_contentheight = 0;
return "";
}
public String  _clear() throws Exception{
int _i = 0;
{
final int step1 = -1;
final int limit1 = (int) (0);
// Walks from the last view to the first, so a removal never shifts a view that is still to be
// visited.
for (_i = (int) (_sv.getPanel().getNumberOfViews()-1); (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1))) {
_sv.getPanel().GetView(_i).RemoveView();
 }
};
_items.Clear();
_contentheight = (int) (0);
_sv.getPanel().setHeight((int) (0));
_sv.setScrollPosition((int) (0));
// The scroll position is back at 0, so the header returns to its full height.
_updateheader((int) (0));
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_base));
_mheight = _mbase.getHeight();
_headertop = _mbase.getTop();
_sv.Initialize(ba,(int) (0),"sv");
// The ScrollView fills the base at creation; _resize sets its size again later.
_mbase.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _vcallback,String _veventname) throws Exception{
innerInitialize(_ba);
_meventname = _veventname;
_mcallback = _vcallback;
_items.Initialize();
return "";
}
public String  _panel_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _index = 0;
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The index from the tag selects the value in _items, so the panels and _items must stay in step;
// _add and _clear update both.
_index = (int)(BA.ObjectToNumber(_p.getTag()));
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_ItemClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_ItemClick",(Object)(_index),_items.Get(_index));};
return "";
}
public String  _resize(int _width,int _height) throws Exception{
int _hh = 0;
int _i = 0;
_mheight = _height;
_hh = (int) (0);
if (_headerview.IsInitialized()) { 
_headertop = _headerview.getTop();
_hh = _headerview.getHeight();
// The full height is taken only when none is stored yet or the list is at the top. This way a
// header already shrunk by scrolling is never recorded as full.
if (_headerfullheight==0 || _sv.getScrollPosition()==0) { 
_headerfullheight = _hh;};
 }else {
_headertop = _mbase.getTop();
 };
// The list sits below the header and gets the rest of the height. A height of 800 with a 200
// header puts the list 200 lower, with a height of 600.
_mbase.setTop((int) (_headertop+_hh));
_mbase.setWidth(_width);
_mbase.setHeight((int) (_height-_hh));
_sv.SetLayout((int) (0),(int) (0),_width,(int) (_height-_hh));
{
final int step1 = 1;
final int limit1 = (int) (_sv.getPanel().getNumberOfViews()-1);
for (_i = (int) (0); (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1))) {
// Rows only follow the width; their heights stay as added.
_sv.getPanel().GetView(_i).setWidth(_width);
 }
};
return "";
}
public String  _scrolltoitem(int _index) throws Exception{
// An index outside the rows is ignored, with no scroll.
if (_index<0 || _index>=_sv.getPanel().getNumberOfViews()) { 
return "";};
_sv.setScrollPosition(_sv.getPanel().GetView(_index).getTop());
return "";
}
public String  _sv_scrollchanged(int _position) throws Exception{
_updateheader(_position);
return "";
}
public String  _updateheader(int _position) throws Exception{
int _minheight = 0;
int _h = 0;
if (_headerview.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _headerfullheight==0) { 
return "";};
// The header shrinks by the scroll distance but never below 40 dip, or below the full height if
// that is smaller. With a full height of 200 and 40 dip = 40 px, position 150 gives 50 and
// position 300 gives 40.
_minheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
if (_minheight>_headerfullheight) { 
_minheight = _headerfullheight;};
_h = (int) (anywheresoftware.b4a.keywords.Common.Max(_minheight,_headerfullheight-_position));
// Returning on an unchanged height avoids redoing the layout and the callback on every scroll
// step.
if (_h==_headerview.getHeight()) { 
return "";};
_headerview.setHeight(_h);
// The list follows the header, so header plus list always add up to _mheight.
_mbase.setTop((int) (_headertop+_h));
_mbase.setHeight((int) (_mheight-_h));
_sv.setHeight((int) (_mheight-_h));
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_UpdateHeaderSize")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_UpdateHeaderSize",(Object)(_h));};
return "";
}
}
