/*
 * Builds one list row per Myfriend, showing the full name on a single line and a favourite button
 * whose background follows the active flag. A click flips that flag, saves the friend at once
 * through DataManager, shows a toast and asks the list to redraw. The adapter keeps the context
 * and list it was given, and each getView call overwrites the name-view and button fields.
 */
package com.obreto.sd.memo.card.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obreto.sd.memo.card.R;

import java.util.List;

public class MyfriendListAdapter extends ArrayAdapter<Myfriend> {
	private final Context context;
	private final List<Myfriend> values;
	private TextView friendNameText;
	private Button btnFavori;

	  public MyfriendListAdapter(Context context, List<Myfriend> values) {
	    super(context, R.layout.friend_row, values);
	    this.context = context;
	    this.values = values;
	  }
	  
	  @SuppressLint("ViewHolder")
	@Override
	  public View getView(int position, final View convertView, ViewGroup parent) {
	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // A new row is inflated on every call and convertView is not reused.
	    View rowView = inflater.inflate(R.layout.friend_row, parent, false);
	    friendNameText = rowView.findViewById(R.id.tvFriendName);
	    btnFavori=rowView.findViewById(R.id.btnFriendFavori);
	    // friend is final so the click listener captures the item at this position.
	    final Myfriend friend = values.get(position);
	    friendNameText.setText(friend.fullName());
	    friendNameText.setSingleLine();
	    
	    favoriButton(friend.active);

	    btnFavori.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					manageFavoriButton(friend);
				}
			});

	    return rowView;
	  }

	// toggles the favourite state of the friend and saves it
	private void manageFavoriButton(Myfriend friend) {
		if (friend.active) {
			friend.active = false;
			new DataManager().saveMyFriend(friend);
			Toast.makeText(context, context.getResources().getString(R.string.message_friend_removed), Toast.LENGTH_SHORT).show();
		} else {
			friend.active = true;
			new DataManager().saveMyFriend(friend);
			Toast.makeText(context, context.getResources().getString(R.string.message_friend_added),
					Toast.LENGTH_SHORT).show();
		}
		favoriButton(friend.active);
		// This makes the list call getView again, so each visible row's button is redrawn from its
		// friend's saved flag.
		notifyDataSetChanged();
	}
	
	private void favoriButton(boolean inFavoris){
		if (inFavoris) {
			btnFavori
					.setBackgroundResource(R.drawable.favori_on);
		} else {
			btnFavori
					.setBackgroundResource(R.drawable.favori_off);
		}
	}
}
