// Stand-in for net.minecraft.advancements.CriteriaTriggers (the advancement triggers the mod fires).
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.ConsumeItemTrigger;
import net.minecraft.advancements.critereon.FilledBucketTrigger;

public class CriteriaTriggers {
    /** FILLED_BUCKET */
    public static final FilledBucketTrigger f_10576_ = new FilledBucketTrigger();
    /** CONSUME_ITEM */
    public static final ConsumeItemTrigger f_10592_ = new ConsumeItemTrigger();
}
