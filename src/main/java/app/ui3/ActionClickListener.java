/*
 * Routes a click on a filter option of a SearchFilterSheet to the selection method for that
 * option's group, passing the stored option index.
 */
package app.ui3;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
   public final int action;
   public final int index;
   public final SearchFilterSheet owner;


   public ActionClickListener(SearchFilterSheet owner, int index, int action) {
      this.action = action;
      this.owner = owner;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      // Action 0 selects a deal type, 1 a property type, and any other value a room count with the
      // second argument true.
      if(action != 0) {
         if(action != 1) {
            this.owner.selectRoomCount(this.index, true);
         } else {
            this.owner.selectPropertyType(this.index);
         }
      } else {
         this.owner.selectDealType(this.index);
      }

   }
}
