package com.dalmevio.rentagent.entity.imagepick;

import java.util.Comparator;

/**
 * 排序相册目录的位置
 */
public class CategoryComparator implements Comparator<CategoryImageEntity> {

    /**
     * Puts "All", "Camera" and "Screenshots" first, in that order. Other names compare by first
     * character only, larger first. This method never returns 0.
     */
    @Override
    public int compare(CategoryImageEntity category1, CategoryImageEntity category2) {
        if ("All".equals(category1.getName())) {
            return -1;
        } else if ("Camera".equals(category1.getName())) {
            if ("All".equals(category2.getName())) {
                return 1;
            }
            return -1;
        } else if ("Screenshots".equals(category1.getName())) {
            if ("All".equals(category2.getName()) || "Camera".equals(category2.getName())) {
                return 1;
            }
            return -1;
        }
        if ("All".equals(category2.getName())) {
            return 1;
        } else if ("Camera".equals(category2.getName())) {
            if ("All".equals(category1.getName())) {
                return -1;
            }
            return 1;
        } else if ("Screenshots".equals(category2.getName())) {
            if ("All".equals(category1.getName()) || "Camera".equals(category1.getName())) {
                return -1;
            }
            return 1;
        }
        // Example: for "D…" against "B…", 'D' <= 'B' is false, so -1 puts "D…" first. Equal first
        // characters return 1.
        return category1.getName().charAt(0) <= category2.getName().charAt(0) ? 1 : -1;
    }
}
