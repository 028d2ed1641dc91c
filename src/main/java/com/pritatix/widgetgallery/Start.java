package com.pritatix.widgetgallery;

public class Start extends RootObject
{
  public Pages pages;
  
  public void run ()
  {
    pages = new Pages ();

    /// Push home page onto the stack. 

    Page startPage = new HomePage ();

    startPage.setPages (pages);
    pages.pushPage (startPage);
    
    // platform is never assigned here; it must be set before run() is called.
    platform.widget = pages;
  }

  public Platform platform;

  public Start () 
  {
  }

  /// Called to initialize object after construction.

  public void initialize ()
  {
    super.initialize ();
  }
}
