/*
 * Routes a click on an option of a CustomerFilterSheet to the selection method for that option's
 * group, passing the stored index.
 */
package app.ui3;

import android.view.View;

public final class ListItemClickListener implements View.OnClickListener {
   public final int action;
   public final int index;
   public final CustomerFilterSheet owner;


   public ListItemClickListener(CustomerFilterSheet owner, int index, int action) {
      this.action = action;
      this.owner = owner;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      // Action 0 selects a customer, 1 a property type and any other value a category.
      if(action != 0) {
         if(action != 1) {
            this.owner.selectCategory(this.index);
         } else {
            this.owner.selectPropertyType(this.index);
         }
      } else {
         this.owner.selectCustomer(this.index);
      }

   }
}
