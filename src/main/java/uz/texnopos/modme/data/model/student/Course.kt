package uz.texnopos.modme.data.model.student

/**
 * The course of a student's group; the same class as groupnew.Course.
 */
typealias Course = uz.texnopos.modme.data.model.groupnew.Course
