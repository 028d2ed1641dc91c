/*
 * Keeps a stack of page widgets as children: pushing hides the current top page and shows the new
 * one, and popping removes the top page and reveals the one below it. Emptying the stack sets
 * exit.
 */
package com.pritatix.widgetgallery;

public class Pages extends Widget{
	
	public Array pages;
	public Widget widget;
	public int counter=0;
	
	public void initialize(){
		super.initialize();
		pages = new Array();
		widget=null;
	} 
	
	public void pushPage(Widget page){
		if(widget!=null){
			widget.setVisible(false);
		}
		// Each child key is the page's stack index as a string ("0", "1", ...), so popPage can
		// remove the top child by the key length-1.
		addChild(pages.length()+"",page);
		bringChildToFront(page);
		pages.pushIt(page);
		widget=page;
	}
	public void pushPageAsOverlay(){
		
	}
	public void popPage(){
		removeChild((pages.length()-1)+"");
		pages.popIt();
		if(pages.length()<1){
			exit=true;
		}else{
			widget=(Widget)pages.get(pages.length()-1);
			widget.setVisible(true);
			bringChildToFront(widget);
		}
	}
	public boolean backKeyClicked(){
		popPage();
		return true;
	}
}
