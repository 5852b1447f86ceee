/*
 * Subclasses MainActivity without adding or overriding any members.
 */
package com.zalrevel.huntersepisodeone;

import com.acraloader.MainActivity;

public class Main extends MainActivity
{
}
