package com.dalmevio.rentagent.entity.imagepick;

import java.util.Comparator;

/**
 * 排序相册目录的位置
 */
public class CategoryComparator implements Comparator<CategoryImageEntity> {

    /**
     * Puts "All", "Camera" and "Screenshots" first, in that order. Other names compare by first
     * character only, larger first. Equal names or equal first characters compare as 0.
     */
    @Override
    public int compare(CategoryImageEntity category1, CategoryImageEntity category2) {
        if (category1.getName() != null && category1.getName().equals(category2.getName())) {
            return 0;
        }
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
        // Example: for "D…" against "B…", comparing 'B' with 'D' is negative, so "D…" comes first. Equal first
        // characters return 0.
        return Character.compare(category2.getName().charAt(0), category1.getName().charAt(0));
    }
}
