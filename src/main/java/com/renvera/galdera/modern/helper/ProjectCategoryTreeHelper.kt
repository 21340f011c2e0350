/*
 * Builds parent-child trees from flat lists of projects or categories, linking each item to the
 * items whose parentId equals its id. Each public method first picks roots, meaning items with no
 * parentId or whose parentId matches no item in the list. A private recursive search then attaches
 * children depth-first through addChild, changing the passed objects in place.
 */
package com.renvera.galdera.modern.helper

import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.xml_handlers.BaseLionEntityInterface
import java.util.UUID

class ProjectCategoryTreeHelper {

    fun projectsToTree(projects : List<Project>) : List<Project>{

        val result : MutableList<Project> = mutableListOf()

        for (project in projects){

            if(project.parentId == null) {

                result.add(project)
                recursiveProjectsTreeSearch(project, projects)
            }
            else {

                // A parentId that is absent from the list still makes the item a root, so orphans
                // stay at top level instead of being dropped.
                if (!isFoundInList(projects, project.parentId!!)) {  //if project has parent id but no parent project

                    result.add(project)
                    recursiveProjectsTreeSearch(project, projects)
                }
            }
        }

        return result
    }

    fun categoriesToTree(categories : List<Category>) : List<Category>{

        val result : MutableList<Category> = mutableListOf()

        for (category in categories){

            if(category.parentId == null) {

                result.add(category)
                recursiveCategoriesTreeSearch(category, categories)
            }
            else {

                if(!isFoundInList(categories, category.parentId!!)){  //if category has parent id but no parent category

                    result.add(category)
                    recursiveCategoriesTreeSearch(category, categories)
                }
            }
        }

        return result
    }

    private fun recursiveProjectsTreeSearch(parent: Project, projects: List<Project>){

        for(searchFor in projects){

            // Scans the whole list for every node reached, so the work grows with the list size
            // times the number of linked nodes.
            if(parent.id == searchFor.parentId){

                parent.addChild(searchFor)

                recursiveProjectsTreeSearch(searchFor, projects)
            }
        }
    }

    /**
     * Linear scan by id, typed to the shared interface so both projects and categories can use it.
     */
    private fun isFoundInList(list : List<BaseLionEntityInterface>, uuid : UUID) : Boolean{

        for (entity in list){

            if(entity.id == uuid){

                return true
            }
        }

        return false
    }

    private fun recursiveCategoriesTreeSearch(parent: Category, categories: List<Category>){

        for(searchFor in categories){

            // Mirrors the project search: every category whose parentId equals this id is
            // attached, then searched for its own children.
            if(parent.id == searchFor.parentId){

                parent.addChild(searchFor)

                recursiveCategoriesTreeSearch(searchFor, categories)
            }
        }
    }
}
