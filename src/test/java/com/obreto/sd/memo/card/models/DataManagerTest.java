/*
 * Checks a round trip through DataManager's storage: two saved friends are both listed, only the
 * active one is listed as active, with fullName joining first and last names, and after a friend
 * is found and deleted, findMyFriend returns null and one friend remains.
 */
package com.obreto.sd.memo.card.models;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

	@Test
	public void savesFindsListsAndDeletesFriends() {
		DataManager dataManager = new DataManager();
		Long id = dataManager.saveMyFriend(new Myfriend("Ada", "Lovelace", true));
		dataManager.saveMyFriend(new Myfriend("Alan", "Turing", false));
		assertEquals(2, dataManager.findAllFriends().size());
		assertEquals(1, dataManager.findAllActiveFriends().size());
		assertEquals("Ada Lovelace", dataManager.findAllActiveFriends().get(0).fullName());

		dataManager.deleteMyFriend(dataManager.findMyFriend(id));
		assertNull(dataManager.findMyFriend(id));
		assertEquals(1, dataManager.findAllFriends().size());
	}
}
