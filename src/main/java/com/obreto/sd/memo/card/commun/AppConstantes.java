package com.obreto.sd.memo.card.commun;

/**
 * CLASSE QUI REUNI TOUTES LES CONSTANTES DE L'APLICATION
 */

public class AppConstantes 
{
	/**
	 * Static final ints are inlined into callers at compile time, so changing them needs a rebuild
	 * of every user.
	 */
	public static final int SPLASH_WAIT_TIME = 3000;
	public final static int  timeToShowAds = 40000;
    public final static int numberOfTimeToShowAds = 10;
}
