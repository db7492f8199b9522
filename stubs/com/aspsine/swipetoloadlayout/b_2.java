/*
 * Stand-in for the SwipeToLoadLayout library's load-more listener, under the name the app uses.
 */
package com.aspsine.swipetoloadlayout;

public interface b_2 {
    void f_();
}
