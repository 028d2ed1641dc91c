/*
 * Groups buttons so that only one is on at a time. Each button registers this manager as its click
 * callback, using its index as the key.
 */
package com.pritatix.widgetgallery;

public class MultipleChoiceButtonManager extends RootObject implements clicked {

    public Array buttons;

    @Override
    public void initialize() {
        buttons = new Array();
    }

    public void addButton(MultipleChoiceButton button) {
        buttons.pushIt(button);
        // The key is the button's index as a string; the third button added gets "2".
        button.addClickedCallback("" + (buttons.length() - 1), this);
    }

    @Override
    public void clicked(String callbackKey) {
        int number = StringUtils.convertToInt(callbackKey);
        // All buttons are switched off first, so only the clicked one ends up on.
        for (int i = 0; i < buttons.length(); i++) {
            MultipleChoiceButton b = (MultipleChoiceButton) buttons.get(i);
            b.isOn = false;
        }
        MultipleChoiceButton b = (MultipleChoiceButton) buttons.get(number);
        b.isOn = true;
    }
}
